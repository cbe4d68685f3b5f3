package com.app.lib.common;

import net.kandroidlua.fectspower.exy.rql.R;

public final class StyleableIds {
    public static final int[] CountDownCloseView = R.styleable.CountDownCloseView;
    public static final int CountDownCloseView_count_down_time = R.styleable.CountDownCloseView_count_down_time;
}
