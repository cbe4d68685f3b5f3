/*
 * Passes the binding component and root view straight to PlainBinding, adding no fields or
 * behavior.
 */
package app.ui.databinding2;

import android.view.View;

import app.ui.binding2.PlainBinding;

public class UnlockTemp1Binding extends PlainBinding {

    public UnlockTemp1Binding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
