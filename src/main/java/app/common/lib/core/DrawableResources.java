/*
 * Copies two drawable ids from R into constants of its own.
 */
package app.common.lib.core;

import net.kandroidlua.fectspower.exy.rql.R;

public final class DrawableResources {
    public static final int libcommon_lottery_dial_gold_icon = R.drawable.libcommon_lottery_dial_gold_icon;
    public static final int libcommon_lottery_red_packet_close_icon = R.drawable.libcommon_lottery_red_packet_close_icon;
}
