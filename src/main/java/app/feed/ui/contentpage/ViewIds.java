/*
 * Re-exports the resource id named draw as a constant.
 */
package app.feed.ui.contentpage;

import net.kandroidlua.fectspower.exy.rql.R;

public final class ViewIds {
    public static final int draw = R.id.draw;
}
