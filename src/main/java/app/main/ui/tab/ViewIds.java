package app.main.ui.tab;

import net.kandroidlua.fectspower.exy.rql.R;

public final class ViewIds {
    public static final int pager = R.id.pager;
    public static final int bottom_tab = R.id.bottom_tab;
}
