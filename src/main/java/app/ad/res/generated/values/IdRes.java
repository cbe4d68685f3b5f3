/*
 * Re-exports view ids from the app's R class as public constants, so ad layout code can refer to
 * them without importing R directly.
 */
package app.ad.res.generated.values;

import net.kandroidlua.fectspower.exy.rql.R;

public final class IdRes {
    public static final int bg_img_big = R.id.bg_img_big;
    public static final int dn_id_msg_yuans = R.id.dn_id_msg_yuans;
    /**
     * Holds the same R id as the field of this name in AdLayoutId, so both tables find the same
     * view.
     */
    public static final int fl_mediaViewContainer = R.id.fl_mediaViewContainer;
    public static final int img_big = R.id.img_big;
    public static final int img_close = R.id.img_close;
    public static final int img_icon = R.id.img_icon;
    public static final int img_logo = R.id.img_logo;
    public static final int plaque_video_container = R.id.plaque_video_container;
    public static final int rl_middle = R.id.rl_middle;
    public static final int rl_plaque_container = R.id.rl_plaque_container;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_tittle = R.id.tv_tittle;
}
