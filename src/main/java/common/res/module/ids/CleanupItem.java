/*
 * Re-exports the loadingStateStyle attribute id from the app's R class.
 */
package common.res.module.ids;

import net.kandroidlua.fectspower.exy.rql.R;

public final class CleanupItem {
    public static final int loadingStateStyle = R.attr.loadingStateStyle;
}
