/*
 * Copies two color resource ids from the app's R class into same-named constants.
 */
package app.features.activity.lottery;

import net.kandroidlua.fectspower.exy.rql.R;

public final class Colors {
    public static final int lottery_item_color = R.color.lottery_item_color;
    public static final int black_999999 = R.color.black_999999;
}
