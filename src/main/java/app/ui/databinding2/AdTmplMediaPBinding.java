/*
 * Binding that holds only the root view of the media ad template layout.
 */
package app.ui.databinding2;

import android.view.View;

import app.ui.binding2.PlainBinding;

public class AdTmplMediaPBinding extends PlainBinding {

    public AdTmplMediaPBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
