/*
 * Adds no view fields of its own; it only passes the component and root view to PlainBinding.
 */
package app.common.core.layout.binding;

import android.view.View;

import app.ui.binding2.PlainBinding;

public class FragmentLotteryRedPacketSucBinding extends PlainBinding {

    public FragmentLotteryRedPacketSucBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
