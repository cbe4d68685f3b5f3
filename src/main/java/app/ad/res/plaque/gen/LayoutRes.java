/*
 * Re-exports twelve plaque dialog layout ids from the app's R class as public constants, so code
 * outside R can pick among them by field. Each field holds exactly the R.layout entry of the same
 * name, and no field is computed or shared between entries.
 */
package app.ad.res.plaque.gen;

import net.kandroidlua.fectspower.exy.rql.R;

public final class LayoutRes {
    public static final int native_plaque_dialog1 = R.layout.native_plaque_dialog1;
    public static final int native_plaque_dialog2 = R.layout.native_plaque_dialog2;
    public static final int native_plaque_dialog3 = R.layout.native_plaque_dialog3;
    public static final int native_plaque_dialog4 = R.layout.native_plaque_dialog4;
    public static final int native_plaque_dialog5 = R.layout.native_plaque_dialog5;
    public static final int native_plaque_dialog6 = R.layout.native_plaque_dialog6;
    public static final int native_plaque_dialog7 = R.layout.native_plaque_dialog7;
    public static final int native_plaque_dialog8 = R.layout.native_plaque_dialog8;
    public static final int native_plaque_dialog910 = R.layout.native_plaque_dialog910;
    public static final int native_plaque_dialog1112 = R.layout.native_plaque_dialog1112;
    public static final int native_plaque_dialog1314 = R.layout.native_plaque_dialog1314;
    public static final int native_plaque_dialog15 = R.layout.native_plaque_dialog15;
}
