package app.ads.request;

import net.kandroidlua.fectspower.exy.rql.R;

public final class ViewIds {
    public static final int title = R.id.title;
    public static final int from = R.id.from;
    public static final int date = R.id.date;
    public static final int image1 = R.id.image1;
    public static final int image2 = R.id.image2;
    public static final int image3 = R.id.image3;
    public static final int pull_to_refresh = R.id.pull_to_refresh;
    public static final int feed_list = R.id.feed_list;
}
