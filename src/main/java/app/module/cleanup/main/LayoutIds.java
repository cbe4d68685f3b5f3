/*
 * Re-exports six layout resource ids of the cleanup home screen and its menu items as constants,
 * so code in this package can name them without R.
 */
package app.module.cleanup.main;

import net.kandroidlua.fectspower.exy.rql.R;

public final class LayoutIds {
    public static final int ad_render_tip_white_native = R.layout.ad_render_tip_white_native;
    public static final int cleanup_fragment_home = R.layout.cleanup_fragment_home;
    public static final int cleanup_fragment_home_header = R.layout.cleanup_fragment_home_header;
    public static final int cleanup_item_menu_home = R.layout.cleanup_item_menu_home;
    public static final int cleanup_item_menu_recommend = R.layout.cleanup_item_menu_recommend;
    public static final int cleanup_item_menu_title = R.layout.cleanup_item_menu_title;

    /**
     * The private constructor keeps this constants-only holder from being instantiated.
     */
    private LayoutIds() {
    }
}
