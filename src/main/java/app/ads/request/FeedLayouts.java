/*
 * Re-exports the app's feed, settings popup, card, scene, unlock and ad template layout ids from
 * the R class as public constants, so code in this package can name a layout without importing R
 * itself. Each field holds the R.layout entry of the same name, except that the spelling of every
 * name must match its resource entry exactly, because nothing here maps one name to another.
 */
package app.ads.request;

import net.kandroidlua.fectspower.exy.rql.R;

public final class FeedLayouts {
    public static final int nf__item_new_feed_1 = R.layout.nf__item_new_feed_1;
    public static final int lsc__popupwindow_settings = R.layout.lsc__popupwindow_settings;
    public static final int cs__popupwindow_settings = R.layout.cs__popupwindow_settings;
    public static final int cs__layout_ad_cards = R.layout.cs__layout_ad_cards;
    public static final int ec__layout_empty_screen = R.layout.ec__layout_empty_screen;
    public static final int nf__item_new_feed_3 = R.layout.nf__item_new_feed_3;
    public static final int nf__item_new_feed_ad = R.layout.nf__item_new_feed_ad;
    public static final int nf__item_new_feed_image = R.layout.nf__item_new_feed_image;
    public static final int nf__item_new_feed_video = R.layout.nf__item_new_feed_video;
    /**
     * Both nf_ with one underscore and nf__ with two occur in these names, so copy a name exactly
     * when adding a field.
     */
    public static final int nf_item_scenes_pre_apk = R.layout.nf_item_scenes_pre_apk;
    public static final int news_item_scenes_task = R.layout.news_item_scenes_task;
    public static final int nf_fragment_scenes_result = R.layout.nf_fragment_scenes_result;
    public static final int cs__layout_card_screen = R.layout.cs__layout_card_screen;
    public static final int es_content_ad_view = R.layout.es_content_ad_view;
    public static final int lsc__layout_bat_cha_kl_container = R.layout.lsc__layout_bat_cha_kl_container;
    public static final int lsc__layout_dialog_lockscreen_container = R.layout.lsc__layout_dialog_lockscreen_container;
    public static final int news_result_ad_native_layout = R.layout.news_result_ad_native_layout;
    public static final int nf__ad_tmpl_image_text = R.layout.nf__ad_tmpl_image_text;
    public static final int nf__ad_tmpl_media_p = R.layout.nf__ad_tmpl_media_p;
    public static final int nf__ad_tmpl_media_v = R.layout.nf__ad_tmpl_media_v;
    public static final int nf__inc_news_feed_list = R.layout.nf__inc_news_feed_list;
    public static final int nf__layout_tab_news_feed_list = R.layout.nf__layout_tab_news_feed_list;
    public static final int nf_fragment_scenes = R.layout.nf_fragment_scenes;
    public static final int nf_fragment_scenes_batrry_pre = R.layout.nf_fragment_scenes_batrry_pre;
    public static final int nf_fragment_scenes_clip_pre = R.layout.nf_fragment_scenes_clip_pre;
    public static final int nf_fragment_scenes_pre = R.layout.nf_fragment_scenes_pre;
    public static final int nf_fragment_scenes_pre_apk = R.layout.nf_fragment_scenes_pre_apk;
    public static final int nf_fragment_scenes_task = R.layout.nf_fragment_scenes_task;
    public static final int ul__layout_unlock_ad_video = R.layout.ul__layout_unlock_ad_video;
    public static final int ul__layout_unlock_red_pack_plus = R.layout.ul__layout_unlock_red_pack_plus;
    public static final int ul__layout_unlock_temp1 = R.layout.ul__layout_unlock_temp1;
    /**
     * Sits last rather than beside the other scene layouts; the order of fields has no effect on
     * their values.
     */
    public static final int nf_fragment_scenes_pre_app_install = R.layout.nf_fragment_scenes_pre_app_install;
}
