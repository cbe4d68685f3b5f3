/*
 * Re-exports two color resource ids from the app's R class.
 */
package app.ads.request;

import net.kandroidlua.fectspower.exy.rql.R;

public final class ColorResources {
    public static final int lsc__news_title_color = R.color.lsc__news_title_color;
    public static final int OpenColorWhite = R.color.open_color_white;
}
