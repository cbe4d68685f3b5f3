/*
 * Re-exports two drawable resource ids from the app's R class.
 */
package app.ad.res.plaque.gen;

import net.kandroidlua.fectspower.exy.rql.R;

public final class DrawableRes {
    public static final int bg_guanggao_vigame = R.drawable.bg_guanggao_vigame;
    public static final int plaque_media_bg15 = R.drawable.plaque_media_bg15;
}
