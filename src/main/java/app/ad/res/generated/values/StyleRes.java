/*
 * Exposes one dialog style resource id from the app's R class.
 */
package app.ad.res.generated.values;

import net.kandroidlua.fectspower.exy.rql.R;

public final class StyleRes {
    public static final int NativeExpressDialog = R.style.NativeExpressDialog;
}
