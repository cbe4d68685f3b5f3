/*
 * Re-exports two layout ids from the open screens as constants.
 */
package app.main.ui;

import net.kandroidlua.fectspower.exy.rql.R;

public final class Layouts {
    public static final int open_fragment_clean = R.layout.open_fragment_clean;
    public static final int open__item_permissions = R.layout.open__item_permissions;
}
