/*
 * Re-exports four view ids, the withdraw view's close countdown text and close icon and the two
 * myself texts, under their resource names.
 */
package com.app.lib.common;

import net.kandroidlua.fectspower.exy.rql.R;

public final class FragmentNavigator {
    public static final int withdrawViewCloseTimeTv = R.id.withdrawViewCloseTimeTv;
    public static final int withdrawViewCloseIv = R.id.withdrawViewCloseIv;
    public static final int myself_tv = R.id.myself_tv;
    public static final int myself_gold_tv = R.id.myself_gold_tv;
}
