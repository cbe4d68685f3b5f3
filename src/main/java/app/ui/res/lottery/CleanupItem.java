/*
 * Re-exports the ResidueDegreeView styleable array and two of its attribute indexes from R, for
 * reading that view's custom attributes.
 */
package app.ui.res.lottery;

import net.kandroidlua.fectspower.exy.rql.R;

public final class CleanupItem {
    public static final int[] ResidueDegreeView = R.styleable.ResidueDegreeView;
    public static final int ResidueDegreeView_exchange_lottery_num = R.styleable.ResidueDegreeView_exchange_lottery_num;
    public static final int ResidueDegreeView_isAuto = R.styleable.ResidueDegreeView_isAuto;
}
