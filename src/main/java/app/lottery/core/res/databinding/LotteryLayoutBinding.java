/*
 * Holds the lottery content views, each looked up by id under the given root. This root is the
 * content_binding child handed over by LotteryDialBinding, so the ids are searched only inside it,
 * and an id that is missing there leaves its field null.
 */
package app.lottery.core.res.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class LotteryLayoutBinding extends PlainBinding {
    public final View guideView;
    public final AppCompatImageView ivLottery;
    public final AppCompatImageView ivStart;
    public final RecyclerView recyclerView;
    /**
     * The lottery module's ResidueDegreeView, found by its id like the other fields.
     */
    public final ResidueDegreeView residueView;
    public final FrameLayout tipLayout;

    public LotteryLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.guideView = root.findViewById(R.id.guide_view);
        this.ivLottery = root.findViewById(R.id.iv_lottery);
        this.ivStart = root.findViewById(R.id.iv_start);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.residueView = root.findViewById(R.id.residue_view);
        this.tipLayout = root.findViewById(R.id.tip_layout);
    }
}
