/*
 * Re-exports three layout ids from the generated R class as same-named constants for the mine menu
 * rows.
 */
package app.config.res;

import net.kandroidlua.fectspower.exy.rql.R;

public final class MineLayoutIds {
    public static final int mine_item_menu = R.layout.mine_item_menu;
    public static final int mine_item_menu_apk = R.layout.mine_item_menu_apk;
    public static final int mine_item_menu_detail = R.layout.mine_item_menu_detail;
}
