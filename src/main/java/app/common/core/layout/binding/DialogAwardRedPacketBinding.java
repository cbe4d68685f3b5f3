/*
 * Adds no view fields; it only passes the component and root view to PlainBinding.
 */
package app.common.core.layout.binding;

import android.view.View;

import app.ui.binding2.PlainBinding;

public class DialogAwardRedPacketBinding extends PlainBinding {

    public DialogAwardRedPacketBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
