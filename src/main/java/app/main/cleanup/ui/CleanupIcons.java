/*
 * Re-exports four drawable resource ids of the cleanup point screens as constants; the private
 * constructor keeps the class from being instantiated.
 */
package app.main.cleanup.ui;

import net.kandroidlua.fectspower.exy.rql.R;

public final class CleanupIcons {
    public static final int cleanup_icon_point_auto_clean = R.drawable.cleanup_icon_point_auto_clean;
    public static final int cleanup_icon_point_clean_alert = R.drawable.cleanup_icon_point_clean_alert;
    public static final int cleanup_icon_point_notify = R.drawable.cleanup_icon_point_notify;
    public static final int cleanup_icon_point_win = R.drawable.cleanup_icon_point_win;

    private CleanupIcons() {
    }
}
