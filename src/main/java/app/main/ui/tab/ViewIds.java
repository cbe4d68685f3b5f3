/*
 * Re-exports view ids of the tabbed home screen as constants: the pager, the bottom tab bar, and
 * each tab item's icon, label and badge.
 */
package app.main.ui.tab;

import net.kandroidlua.fectspower.exy.rql.R;

public final class ViewIds {
    public static final int pager = R.id.pager;
    public static final int bottom_tab = R.id.bottom_tab;
    public static final int tab_layout = R.id.tab_layout;
    public static final int item_tab_iv = R.id.item_tab_iv;
    public static final int item_tab_tv = R.id.item_tab_tv;
    public static final int item_tab_badge_tv = R.id.item_tab_badge_tv;
    public static final int item_tab_badge_view = R.id.item_tab_badge_view;
}
