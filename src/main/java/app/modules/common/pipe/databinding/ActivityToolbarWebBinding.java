/*
 * A binding for the toolbar web activity that adds nothing beyond its PlainBinding root.
 */
package app.modules.common.pipe.databinding;

import android.view.View;

import app.ui.binding2.PlainBinding;

public class ActivityToolbarWebBinding extends PlainBinding {

    public ActivityToolbarWebBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
