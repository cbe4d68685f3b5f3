/*
 * Re-exports three layout resource ids from the app's R class for the ad views that inflate them.
 */
package app.ad.res.generated.values;

import net.kandroidlua.fectspower.exy.rql.R;

public final class LayoutRes {
    public static final int native_all_plaque = R.layout.native_all_plaque;
    public static final int native_msg_main_picture = R.layout.native_msg_main_picture;
    public static final int native_yuans_view = R.layout.native_yuans_view;
}
