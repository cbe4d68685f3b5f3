/*
 * Adds no view fields; it only hands the component and root view to PlainBinding.
 */
package app.common.core.layout.binding;

import android.view.View;

import app.ui.binding2.PlainBinding;

public class AdRenderBannerNativeBinding extends PlainBinding {

    public AdRenderBannerNativeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
