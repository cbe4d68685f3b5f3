/*
 * Gathers int constants named as string resource IDs so that code can refer to them by name. All
 * are compile-time constants, so the compiler copies each value into every class that reads it,
 * and a change only takes effect once those classes are rebuilt. No two constants share a value.
 * The class declares no constructor, so it keeps Java's public default one, and the annotation
 * silences unused-field warnings for constants that nothing reads.
 */
package app.core.lifecycle;

/**
 * 字符串资源ID
 *
 */
@SuppressWarnings("unused")
public final class StringIds {

    /**
     * AppCallback has the lowest value in the class, 2131820545, which is 50 below app_name.
     */
    public static final int AppCallback = 2131820545;


    /**
     * not_set (2131820813) is directly followed by open_about_contact_details (2131820814), and
     * the open_ run continues from there.
     */
    public static final int app_name = 2131820595;
    public static final int not_set = 2131820813;

    public static final int open_about_contact_details = 2131820814;

    /**
     * Values rise one apart up to open_cs_title at 2131820819. The next constant jumps by three to
     * 2131820822, so 2131820820 and 2131820821 are not declared here.
     */
    public static final int open_cs_close_24h_summary = 2131820815;
    public static final int open_cs_close_24h_title = 2131820816;

    public static final int open_cs_close_forever_summary = 2131820817;
    public static final int open_cs_close_forever_title = 2131820818;

    public static final int open_cs_title = 2131820819;
    public static final int open_key_cs_close_24h = 2131820822;
    public static final int open_key_cs_close_forever = 2131820823;
    public static final int open_key_cs_more_settings = 2131820824;
    /**
     * The open_key_lsc_news and open_lsc_news entries continue one apart, from 2131820825 through
     * 2131820832.
     */
    public static final int open_key_lsc_news_close_24h = 2131820825;

    public static final int open_key_lsc_news_close_forever = 2131820826;

    public static final int open_key_lsc_news_more_settings = 2131820827;

    public static final int open_lsc_news_close_24h_summary = 2131820828;

    public static final int open_lsc_news_close_24h_title = 2131820829;

    public static final int open_lsc_news_close_forever_summary = 2131820830;

    public static final int open_lsc_news_close_forever_title = 2131820831;

    public static final int open_lsc_news_title = 2131820832;

    /**
     * open_more_settings through open_welcome_perm_req run without gaps from 2131820833 to
     * 2131820847, which makes fifteen values.
     */
    public static final int open_more_settings = 2131820833;
    public static final int open_perm_desc_cunchu = 2131820834;
    public static final int open_perm_desc_shebei = 2131820835;
    public static final int open_perm_desc_weizhi = 2131820836;
    public static final int open_perm_name_cunchu = 2131820837;
    public static final int open_perm_name_shebei = 2131820838;
    public static final int open_perm_name_weizhi = 2131820839;
    public static final int open_welcome_confirm_msg = 2131820840;
    public static final int open_welcome_confirm_ok = 2131820841;
    public static final int open_welcome_confirm_title = 2131820842;
    public static final int open_welcome_continue = 2131820843;
    public static final int open_welcome_continue_hint = 2131820844;
    public static final int open_welcome_continue_hint2 = 2131820845;
    public static final int open_welcome_disagree = 2131820846;
    public static final int open_welcome_perm_req = 2131820847;

    /**
     * pipe__code_ver, preference_copied and summary_collapsed_preference_list stand apart, with
     * gaps of 5 and then 10 between their values.
     */
    public static final int pipe__code_ver = 2131820855;

    public static final int preference_copied = 2131820860;

    public static final int summary_collapsed_preference_list = 2131820870;


    /**
     * Declaration order differs from value order: the web_ entries, 2131821014 to 2131821016, are
     * the highest values here, yet they come before tab_act at 2131820874.
     */
    public static final int web_error_hint1 = 2131821014;


    public static final int web_error_hint2 = 2131821015;


    public static final int web_retry = 2131821016;


    /**
     * The tab_ values run from 2131820874 to 2131820877, four above
     * summary_collapsed_preference_list at 2131820870.
     */
    public static final int tab_act = 2131820874;
    public static final int tab_main = 2131820875;
    public static final int tab_news = 2131820876;
    public static final int tab_video = 2131820877;

    /**
     * The loading_ and ls entries are contiguous from 2131820745 to 2131820750, below the whole
     * open_ range.
     */
    public static final int loading_empty = 2131820745;
    public static final int loading_error = 2131820746;
    public static final int loading_error2 = 2131820747;
    public static final int loading_loading = 2131820748;
    public static final int lsEmpty = 2131820749;

    public static final int lsError = 2131820750;


    /**
     * search_menu_title (2131820863) and status_bar_notification_info_overflow (2131820869) are
     * six apart, and nothing between them is declared.
     */
    public static final int search_menu_title = 2131820863;

    public static final int status_bar_notification_info_overflow = 2131820869;

    /**
     * The abc_ entries run one apart from 2131820562 to 2131820588, which is 27 values with none
     * skipped. Reordering the lines is harmless, but changing a value breaks callers compiled
     * against the old number.
     */
    public static final int abc_action_bar_home_description = 2131820562;

    public static final int abc_action_bar_up_description = 2131820563;

    public static final int abc_action_menu_overflow_description = 2131820564;

    public static final int abc_action_mode_done = 2131820565;

    public static final int abc_activity_chooser_view_see_all = 2131820566;

    public static final int abc_activitychooserview_choose_application = 2131820567;

    public static final int abc_capital_off = 2131820568;

    public static final int abc_capital_on = 2131820569;

    public static final int abc_menu_alt_shortcut_label = 2131820570;

    public static final int abc_menu_ctrl_shortcut_label = 2131820571;

    public static final int abc_menu_delete_shortcut_label = 2131820572;

    public static final int abc_menu_enter_shortcut_label = 2131820573;

    public static final int abc_menu_function_shortcut_label = 2131820574;

    public static final int abc_menu_meta_shortcut_label = 2131820575;

    public static final int abc_menu_shift_shortcut_label = 2131820576;

    public static final int abc_menu_space_shortcut_label = 2131820577;

    public static final int abc_menu_sym_shortcut_label = 2131820578;

    public static final int abc_prepend_shortcut_label = 2131820579;

    public static final int abc_search_hint = 2131820580;

    public static final int abc_searchview_description_clear = 2131820581;

    public static final int abc_searchview_description_query = 2131820582;

    public static final int abc_searchview_description_search = 2131820583;

    public static final int abc_searchview_description_submit = 2131820584;

    public static final int abc_searchview_description_voice = 2131820585;

    public static final int abc_shareactionprovider_share_with = 2131820586;

    public static final int abc_shareactionprovider_share_with_application = 2131820587;

    public static final int abc_toolbar_collapse_description = 2131820588;

    /**
     * The two v7_preference values, 2131820994 and 2131820995, sit just below the web_ range.
     */
    public static final int v7_preference_off = 2131820994;

    public static final int v7_preference_on = 2131820995;

    /**
     * 2131820593 lies between the end of the abc_ range and app_name at 2131820595.
     */
    public static final int androidx_startup = 2131820593;

    public static final int appbar_scrolling_view_behavior = 2131820596;

    public static final int bottom_sheet_behavior = 2131820599;

    /**
     * character_counter_, chip_text and clear_text_end_icon_content_description form one run from
     * 2131820610 to 2131820614.
     */
    public static final int character_counter_content_description = 2131820610;

    public static final int character_counter_overflowed_content_description = 2131820611;

    public static final int character_counter_pattern = 2131820612;

    public static final int chip_text = 2131820613;

    public static final int clear_text_end_icon_content_description = 2131820614;

    public static final int copy = 2131820619;

    public static final int error_icon_content_description = 2131820627;

    public static final int expand_button_title = 2131820628;

    public static final int exposed_dropdown_menu_content_description = 2131820629;

    public static final int fab_transformation_scrim_behavior = 2131820630;

    public static final int fab_transformation_sheet_behavior = 2131820631;

    public static final int hide_bottom_view_on_scroll_behavior = 2131820638;

    public static final int icon_content_description = 2131820643;

    public static final int item_view_role_description = 2131820647;

    public static final int material_slider_range_end = 2131820752;

    public static final int material_slider_range_start = 2131820753;

    /**
     * The mtrl_ entries run one apart from 2131820777 to 2131820811, which is 35 values.
     * 2131820812 is not declared, and not_set follows at 2131820813.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820777;

    public static final int mtrl_chip_close_icon_content_description = 2131820778;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131820779;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131820780;

    public static final int mtrl_picker_a11y_next_month = 2131820781;

    public static final int mtrl_picker_a11y_prev_month = 2131820782;

    public static final int mtrl_picker_announce_current_selection = 2131820783;

    public static final int mtrl_picker_cancel = 2131820784;

    public static final int mtrl_picker_confirm = 2131820785;

    public static final int mtrl_picker_date_header_selected = 2131820786;

    public static final int mtrl_picker_date_header_title = 2131820787;

    public static final int mtrl_picker_date_header_unselected = 2131820788;

    public static final int mtrl_picker_day_of_week_column_header = 2131820789;

    public static final int mtrl_picker_invalid_format = 2131820790;

    public static final int mtrl_picker_invalid_format_example = 2131820791;

    public static final int mtrl_picker_invalid_format_use = 2131820792;

    public static final int mtrl_picker_invalid_range = 2131820793;

    public static final int mtrl_picker_navigate_to_year_description = 2131820794;

    public static final int mtrl_picker_out_of_range = 2131820795;

    public static final int mtrl_picker_range_header_only_end_selected = 2131820796;

    public static final int mtrl_picker_range_header_only_start_selected = 2131820797;

    public static final int mtrl_picker_range_header_selected = 2131820798;

    public static final int mtrl_picker_range_header_title = 2131820799;

    public static final int mtrl_picker_range_header_unselected = 2131820800;

    public static final int mtrl_picker_save = 2131820801;

    public static final int mtrl_picker_text_input_date_hint = 2131820802;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820803;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820804;

    public static final int mtrl_picker_text_input_day_abbr = 2131820805;

    public static final int mtrl_picker_text_input_month_abbr = 2131820806;

    public static final int mtrl_picker_text_input_year_abbr = 2131820807;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820808;

    public static final int mtrl_picker_toggle_to_day_selection = 2131820809;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820810;

    public static final int mtrl_picker_toggle_to_year_selection = 2131820811;

    /**
     * The password and path_ values run from 2131820848 to 2131820852, directly after
     * open_welcome_perm_req at 2131820847, so together with the open_ run they form one unbroken
     * range starting at 2131820833.
     */
    public static final int password_toggle_content_description = 2131820848;

    public static final int path_password_eye = 2131820849;

    public static final int path_password_eye_mask_strike_through = 2131820850;

    public static final int path_password_eye_mask_visible = 2131820851;

    public static final int path_password_strike_through = 2131820852;


}
