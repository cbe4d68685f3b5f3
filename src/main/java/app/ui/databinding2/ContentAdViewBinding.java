/*
 * Passes the binding component and root view to PlainBinding unchanged, adding no fields or
 * behavior.
 */
package app.ui.databinding2;

import android.view.View;

import app.ui.binding2.PlainBinding;

public class ContentAdViewBinding extends PlainBinding {

    public ContentAdViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
