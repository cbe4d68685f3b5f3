/*
 * Re-exports the two quavilor guide click drawable ids under the same names.
 */
package com.app.feature.dazibao;

import net.kandroidlua.fectspower.exy.rql.R;

public final class ResIds {
    public static final int quavilor_img_guide_click_1 = R.drawable.quavilor_img_guide_click_1;
    public static final int quavilor_img_guide_click_2 = R.drawable.quavilor_img_guide_click_2;
}
