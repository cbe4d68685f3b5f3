package com.app.lib.common;

import net.kandroidlua.fectspower.exy.rql.R;

public final class LibCommonLayouts {
    public static final int libcommmon_view_count_down_close = R.layout.libcommmon_view_count_down_close;
}
