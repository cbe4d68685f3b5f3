/*
 * Re-exports the action bar view id from the app's R class.
 */
package core.framework.android.app.base;

import net.kandroidlua.fectspower.exy.rql.R;

public final class ViewIds {
    public static final int action_bar = R.id.action_bar;
}
