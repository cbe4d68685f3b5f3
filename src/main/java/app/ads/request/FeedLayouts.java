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
    public static final int nf_item_scenes_pre_apk = R.layout.nf_item_scenes_pre_apk;
    public static final int news_item_scenes_task = R.layout.news_item_scenes_task;
    public static final int nf_fragment_scenes_result = R.layout.nf_fragment_scenes_result;
}
