/*
 * Names the small red packet views of the lottery screen after the R.id entries of the same names.
 */
package app.settings.res;

import net.kandroidlua.fectspower.exy.rql.R;

/**
 * Each field holds the same integer as its R.id entry.
 */
public final class LotteryIds {
    public static final int lottery_small_red_packet_btn = R.id.lottery_small_red_packet_btn;
    public static final int lottery_small_red_packet_title = R.id.lottery_small_red_packet_title;
    public static final int lottery_small_red_packet_iv = R.id.lottery_small_red_packet_iv;
    public static final int lottery_small_red_packet_sub_title = R.id.lottery_small_red_packet_sub_title;
}
