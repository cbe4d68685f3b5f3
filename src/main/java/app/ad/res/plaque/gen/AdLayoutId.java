/*
 * Mirrors view ids from the app's R class as public constants for plaque layout code, each field
 * holding the R.id entry of the same name.
 */
package app.ad.res.plaque.gen;

import net.kandroidlua.fectspower.exy.rql.R;

public final class AdLayoutId {
    public static final int bottom_layout = R.id.bottom_layout;
    public static final int close_view = R.id.close_view;
    public static final int dialog_btn = R.id.dialog_btn;
    public static final int dialog_dy_btn = R.id.dialog_dy_btn;
    public static final int dialog_layout = R.id.dialog_layout;
    public static final int dialog_text = R.id.dialog_text;
    /**
     * Same R id as the field of this name in IdRes, as are img_big, img_icon and img_logo, so
     * either table finds the same view in a layout.
     */
    public static final int fl_mediaViewContainer = R.id.fl_mediaViewContainer;
    public static final int img_big = R.id.img_big;
    public static final int img_icon = R.id.img_icon;
    public static final int img_logo = R.id.img_logo;
    public static final int media_layout_bg = R.id.media_layout_bg;
    public static final int p_titleveiw = R.id.p_titleveiw;
    public static final int re_layout = R.id.re_layout;
    public static final int title_text = R.id.title_text;
    public static final int top_layout = R.id.top_layout;
}
