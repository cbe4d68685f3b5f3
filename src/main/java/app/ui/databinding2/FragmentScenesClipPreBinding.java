/*
 * Passes the binding component and root view straight to PlainBinding, with no views or behavior
 * of its own.
 */
package app.ui.databinding2;

import android.view.View;

import app.ui.binding2.PlainBinding;

public class FragmentScenesClipPreBinding extends PlainBinding {

    public FragmentScenesClipPreBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
