/*
 * Binds the scratch card content under the given root: button, auto checkbox, card layout, reward
 * image, Lottie animation and marquee, each found by id.
 */
package app.module.core.scratchers.databinding;

import android.view.View;

import com.game.app.scratchersui.databinding.ScratchersContentBinding;

import app.cache.internal.CounterViewModel;

import net.kandroidlua.fectspower.exy.rql.R;

public class ScratchLayoutScratchersBindingImpl extends ScratchersContentBinding {

    public ScratchLayoutScratchersBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.btn_scratch), root.findViewById(R.id.cb_auto),
                root.findViewById(R.id.cl_scratch), root.findViewById(R.id.iv_reward), root.findViewById(R.id.lottie_scratch),
                root.findViewById(R.id.marquee_view));
    }

    @Override
    public void setViewModel(CounterViewModel viewModel) {
        // Only stores the view model in the inherited field. No views are refreshed, so nothing is
        // redrawn on this call.
        this.viewModel = viewModel;
    }
}
