/*
 * Re-exports seven pop-up drawable ids from the app's R class; the private constructor keeps the
 * holder from being instantiated.
 */
package app.ads.request;

import net.kandroidlua.fectspower.exy.rql.R;

public final class NewsTabConfig {
    public static final int news_tp_pop_wifi = R.drawable.news_tp_pop_wifi;
    public static final int news_tp_pop_power_in = R.drawable.news_tp_pop_power_in;
    public static final int news_tp_pop_yxsdbm = R.drawable.news_tp_pop_yxsdbm;
    public static final int news_icon_pop_qq = R.drawable.news_icon_pop_qq;
    public static final int news_tp_pop_power_out = R.drawable.news_tp_pop_power_out;
    public static final int news_icon_pop_wechat = R.drawable.news_icon_pop_wechat;
    /**
     * Has a double underscore after news_tp, unlike the other news_tp fields, matching its R
     * entry.
     */
    public static final int news_tp__pop_danliangxj = R.drawable.news_tp__pop_danliangxj;

    private NewsTabConfig() {
    }
}
