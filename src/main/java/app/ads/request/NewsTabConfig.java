package app.ads.request;

import net.kandroidlua.fectspower.exy.rql.R;

public final class NewsTabConfig {
    public static final int news_tp_pop_wifi = R.layout.news_tp_pop_wifi;
    public static final int news_tp_pop_power_in = R.layout.news_tp_pop_power_in;
    public static final int news_tp_pop_yxsdbm = R.layout.news_tp_pop_yxsdbm;
    public static final int news_icon_pop_qq = R.layout.news_icon_pop_qq;
    public static final int news_tp_pop_power_out = R.layout.news_tp_pop_power_out;
    public static final int news_icon_pop_wechat = R.layout.news_icon_pop_wechat;
    public static final int news_tp__pop_danliangxj = R.layout.news_tp__pop_danliangxj;

    private NewsTabConfig() {
    }
}
