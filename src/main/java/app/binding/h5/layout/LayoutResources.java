/*
 * Exposes one layout resource id as a static constant.
 */
package app.binding.h5.layout;

import net.kandroidlua.fectspower.exy.rql.R;

public final class LayoutResources {
    public static final int layout_h5_draw_ep = R.layout.h5_draw_ep;
}
