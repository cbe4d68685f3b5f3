package com.app.lib.common;

import net.kandroidlua.fectspower.exy.rql.R;

public final class LibCommonLayouts {
    public static final int libcommmon_view_count_down_close = R.layout.libcommmon_view_count_down_close;
    public static final int libcommon_view_myself_gold = R.layout.libcommon_view_myself_gold;
}
