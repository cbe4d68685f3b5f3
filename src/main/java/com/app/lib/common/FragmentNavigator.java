package com.app.lib.common;

import net.kandroidlua.fectspower.exy.rql.R;

public final class FragmentNavigator {
    public static final int withdrawViewCloseTimeTv = R.id.withdrawViewCloseTimeTv;
    public static final int withdrawViewCloseIv = R.id.withdrawViewCloseIv;
}
