/*
 * Names five lottery layouts after the R.layout entries of the same names: the award, the
 * remaining-count view, the dial fragment, the main layout and the footer.
 */
package app.settings.res;

import net.kandroidlua.fectspower.exy.rql.R;

/**
 * Each field holds the same integer as its R.layout entry.
 */
public final class LotteryLayouts {
    public static final int lottery_layout_lottery_award = R.layout.lottery_layout_lottery_award;
    public static final int lottery_view_residue_degree = R.layout.lottery_view_residue_degree;
    public static final int lottery_fragment_dial = R.layout.lottery_fragment_dial;
    public static final int lottery_layout_lottery = R.layout.lottery_layout_lottery;
    public static final int lottery_layout_lottery_foot = R.layout.lottery_layout_lottery_foot;
}
