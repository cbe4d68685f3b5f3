/*
 * Re-exports three view ids from the app's R class as constants; the private constructor prevents
 * instances.
 */
package app.cleanup;

import net.kandroidlua.fectspower.exy.rql.R;

public final class ViewIds {
    public static final int menu_desc_tv = R.id.menu_desc_tv;
    public static final int menu_iv = R.id.menu_iv;
    public static final int menu_name_tv = R.id.menu_name_tv;

    private ViewIds() {
    }
}
