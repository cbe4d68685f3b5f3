/*
 * Re-exports the layout resource ids of the cleanup junk-detail and point screens and their list
 * items as constants, so code in this package can name them without the resource class. The
 * private constructor keeps the class from being instantiated.
 */
package app.main.cleanup.ui;

import net.kandroidlua.fectspower.exy.rql.R;

public final class CleanupResourceIds {
    public static final int cleanup_fragment_junk_detail = R.layout.cleanup_fragment_junk_detail;
    public static final int cleanup_fragment_point = R.layout.cleanup_fragment_point;
    public static final int cleanup_fragment_point_tool = R.layout.cleanup_fragment_point_tool;
    public static final int cleanup_item_junk_detail_child = R.layout.cleanup_item_junk_detail_child;
    public static final int cleanup_item_junk_detail_parent = R.layout.cleanup_item_junk_detail_parent;
    public static final int cleanup_item_point = R.layout.cleanup_item_point;

    private CleanupResourceIds() {
    }
}
