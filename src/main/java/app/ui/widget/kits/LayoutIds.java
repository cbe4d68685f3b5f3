/*
 * Re-exports the kits tab item layout ID from R.
 */
package app.ui.widget.kits;

import net.kandroidlua.fectspower.exy.rql.R;

public final class LayoutIds {
    public static final int kits_item_tab = R.layout.kits_item_tab;
}
