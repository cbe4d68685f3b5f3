/*
 * Re-exports the library's layout ids as int constants with exactly the resource names. That lets
 * code in this package refer to the layouts by these fields instead of the resource table. Each
 * constant copies the id once, when the class loads, and holds no other logic.
 */
package com.app.lib.common;

import net.kandroidlua.fectspower.exy.rql.R;

public final class LibCommonLayouts {
    /**
     * Layouts for the library's small views, such as the countdown close view and the myself gold
     * view.
     */
    public static final int libcommmon_view_count_down_close = R.layout.libcommmon_view_count_down_close;
    public static final int libcommon_view_myself_gold = R.layout.libcommon_view_myself_gold;
    public static final int libcommon_ad_render_banner_native = R.layout.libcommon_ad_render_banner_native;
    /**
     * Dialog layouts: award, red packet, card reissue, money task, more gold and withdraw cash.
     */
    public static final int libcommon_dialog_award = R.layout.libcommon_dialog_award;
    /**
     * NetworkCheckBinding.inflate inflates this same layout and looks up its nine prefixed view
     * ids.
     */
    public static final int libcommon_dialog_award_double_red_packet = R.layout.libcommon_dialog_award_double_red_packet;
    public static final int libcommon_dialog_award_red_packet = R.layout.libcommon_dialog_award_red_packet;
    public static final int libcommon_dialog_card_reissue = R.layout.libcommon_dialog_card_reissue;
    public static final int libcommon_dialog_money_task = R.layout.libcommon_dialog_money_task;
    public static final int libcommon_dialog_more_gold = R.layout.libcommon_dialog_more_gold;
    public static final int libcommon_dialog_red_packet = R.layout.libcommon_dialog_red_packet;
    public static final int libcommon_dialog_un_red_packet = R.layout.libcommon_dialog_un_red_packet;
    public static final int libcommon_dialog_withdraw_cash = R.layout.libcommon_dialog_withdraw_cash;
    /**
     * Layouts whose names start with libcommon_fragment: dialog pages, the header, loading, and
     * the lottery and phrase screens.
     */
    public static final int libcommon_fragment_ralnotix_rule_dialog = R.layout.libcommon_fragment_ralnotix_rule_dialog;
    public static final int libcommon_fragment_dial_suc_dialog = R.layout.libcommon_fragment_dial_suc_dialog;
    public static final int libcommon_fragment_game_guide_dialog = R.layout.libcommon_fragment_game_guide_dialog;
    public static final int libcommon_fragment_gift_big_dialog = R.layout.libcommon_fragment_gift_big_dialog;
    public static final int libcommon_fragment_header = R.layout.libcommon_fragment_header;
    public static final int libcommon_fragment_loading_dialog = R.layout.libcommon_fragment_loading_dialog;
    public static final int libcommon_fragment_lottery_red_packet = R.layout.libcommon_fragment_lottery_red_packet;
    public static final int libcommon_fragment_lottery_red_packet_suc = R.layout.libcommon_fragment_lottery_red_packet_suc;
    public static final int libcommon_fragment_open_red_packet = R.layout.libcommon_fragment_open_red_packet;
    public static final int libcommon_fragment_phrase_wrong_tips_dialog = R.layout.libcommon_fragment_phrase_wrong_tips_dialog;
    public static final int libcommon_fragment_stage_dialolg = R.layout.libcommon_fragment_stage_dialolg;
    public static final int libcommon_intro_guide_dialog = R.layout.libcommon_intro_guide_dialog;
    public static final int libcommon_layout_cash_progress = R.layout.libcommon_layout_cash_progress;
    public static final int libcommon_render_inner_native = R.layout.libcommon_render_inner_native;
    public static final int libcommon_view_dialog_page_template = R.layout.libcommon_view_dialog_page_template;
}
