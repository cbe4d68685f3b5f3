/*
 * A binding for the web toolbar that adds nothing beyond its PlainBinding root.
 */
package app.modules.common.pipe.databinding;

import android.view.View;

import app.ui.binding2.PlainBinding;

public class ToolbarWebBinding extends PlainBinding {

    public ToolbarWebBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
