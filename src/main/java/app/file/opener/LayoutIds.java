package app.file.opener;

import net.kandroidlua.fectspower.exy.rql.R;

public final class LayoutIds {
    public static final int pi__activity_toolbar_web = R.layout.pi__activity_toolbar_web;
    public static final int sls__layout_state_view = R.layout.sls__layout_state_view;

    private LayoutIds() {
    }
}
