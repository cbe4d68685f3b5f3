/*
 * Holds this package's view ids as int constants, each set from the R.id field of the same name:
 * title and date text, three images, a pull-to-refresh feed, download task rows and a group of
 * pre_-prefixed views.
 */
package app.ads.request;

import net.kandroidlua.fectspower.exy.rql.R;

public final class ViewIds {
    public static final int title = R.id.title;
    public static final int container = R.id.container;
    public static final int pw_item_close_news = R.id.pw_item_close_news;
    public static final int pw_item_close_cardscreen = R.id.pw_item_close_cardscreen;
    public static final int from = R.id.from;
    public static final int date = R.id.date;
    public static final int image1 = R.id.image1;
    public static final int image2 = R.id.image2;
    public static final int image3 = R.id.image3;
    public static final int pull_to_refresh = R.id.pull_to_refresh;
    public static final int feed_list = R.id.feed_list;
    public static final int feed_container = R.id.feed_container;
    /**
     * The apk_ and task_ ids sit together here; renaming or removing any of these ids in the
     * resources makes this class fail to compile.
     */
    public static final int apk_icon_iv = R.id.apk_icon_iv;
    public static final int apk_size_tv = R.id.apk_size_tv;
    public static final int task_name_tv = R.id.task_name_tv;
    public static final int task_state_iv = R.id.task_state_iv;
    public static final int task_state_pb = R.id.task_state_pb;
    /**
     * The pre_ group follows the same rule: a new view needs its id in a layout first, then a
     * constant here with the same name.
     */
    public static final int pre_root = R.id.pre_root;
    public static final int pre_title_tv = R.id.pre_title_tv;
    public static final int pre_icon_layout = R.id.pre_icon_layout;
    public static final int pre_icon_iv = R.id.pre_icon_iv;
    public static final int pre_size_layout = R.id.pre_size_layout;
    public static final int pre_size_tv = R.id.pre_size_tv;
    public static final int pre_desc_tv = R.id.pre_desc_tv;
    public static final int pre_clean_btn = R.id.pre_clean_btn;
}
