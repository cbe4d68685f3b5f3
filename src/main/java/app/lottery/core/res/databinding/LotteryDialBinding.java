/*
 * Lottery page binding. It passes the coin view, a nested layout binding built over the
 * content_binding child, the container and the root layout to LotteryBinding.
 */
package app.lottery.core.res.databinding;

import android.view.View;

import com.mc.cpyr.module_lottery.databinding.LotteryBinding;

import app.reward.viewmodel.RewardViewModel;

import net.kandroidlua.fectspower.exy.rql.R;

public class LotteryDialBinding extends LotteryBinding {

    public LotteryDialBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.coin_view),
                new LotteryLayoutBinding(bindingComponent, root.findViewById(R.id.content_binding)),
                root.findViewById(R.id.ralnotix_container), root.findViewById(R.id.root_layout));
    }

    @Override
    public void setViewModel(RewardViewModel viewModel) {
        // Only the field is stored; nothing is rebound here.
        this.viewModel = viewModel;
    }
}
