/*
 * Holds the two junk detail row layout ids, parent and child, taken from the generated R class.
 */
package app.ui.cleanup.junk;

import net.kandroidlua.fectspower.exy.rql.R;

public final class LayoutIds {
    public static final int cleanup_item_junk_detail_parent = R.layout.cleanup_item_junk_detail_parent;
    public static final int cleanup_item_junk_detail_child = R.layout.cleanup_item_junk_detail_child;

    /**
     * The private constructor keeps this a holder of constants only.
     */
    private LayoutIds() {
    }
}
