package app.file.opener;

import net.kandroidlua.fectspower.exy.rql.R;

public final class LayoutIds {
    public static final int pi__activity_toolbar_web = R.layout.pi__activity_toolbar_web;
    // the web page's and its toolbar's fragments, as the project's layouts name them
    public static final int pi__layout_web = R.layout.pi__fragment_web;
    public static final int pi__layout_web_embed = R.layout.pi__layout_web_embed;
    public static final int pi__layout_web_toolbar = R.layout.pi__fragment_web_toolbar;
    public static final int sls__layout_state_view = R.layout.sls__layout_state_view;

    private LayoutIds() {
    }
}
