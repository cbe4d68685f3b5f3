/*
 * Copies the item_ad_layout view id from R.id into a constant.
 */
package app.ads.ui;

import net.kandroidlua.fectspower.exy.rql.R;

public final class ViewIds {
    public static final int item_ad_layout = R.id.item_ad_layout;
}
