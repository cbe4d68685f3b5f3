/*
 * Names four lottery drawables after the R.drawable entries of the same names: two button
 * backgrounds and two red packet icons.
 */
package app.settings.res;

import net.kandroidlua.fectspower.exy.rql.R;

/**
 * Each field holds the same integer as its R.drawable entry.
 */
public final class LotteryDrawables {
    public static final int lottery_list_btn_bg = R.drawable.lottery_list_btn_bg;
    public static final int lottery_list_btn_dis_bg = R.drawable.lottery_list_btn_dis_bg;
    public static final int lottery_small_red_packet_icon = R.drawable.lottery_small_red_packet_icon;
    public static final int lottery_big_red_packet_icon = R.drawable.lottery_big_red_packet_icon;
}
