/*
 * A binding for the web layout that adds nothing beyond its PlainBinding root.
 */
package app.modules.common.pipe.databinding;

import android.view.View;

import app.ui.binding2.PlainBinding;

public class LayoutWebBinding extends PlainBinding {

    public LayoutWebBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
