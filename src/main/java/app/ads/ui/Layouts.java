/*
 * Copies two ad layout ids from R.layout into constants of the same names.
 */
package app.ads.ui;

import net.kandroidlua.fectspower.exy.rql.R;

public final class Layouts {
    public static final int ad_render_single_media_native = R.layout.ad_render_single_media_native;
    public static final int ad_item_native_ad = R.layout.ad_item_native_ad;
}
