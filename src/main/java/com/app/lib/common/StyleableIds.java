/*
 * Re-exports styleable data for three custom views. Each array is followed by the index of its one
 * attribute within that array, for TypedArray getters.
 */
package com.app.lib.common;

import net.kandroidlua.fectspower.exy.rql.R;

public final class StyleableIds {
    public static final int[] CountDownCloseView = R.styleable.CountDownCloseView;
    /**
     * An index into the CountDownCloseView array, not an attribute id.
     */
    public static final int CountDownCloseView_count_down_time = R.styleable.CountDownCloseView_count_down_time;
    public static final int[] MySelfGoldView = R.styleable.MySelfGoldView;
    public static final int MySelfGoldView_tv_color = R.styleable.MySelfGoldView_tv_color;
    public static final int[] CashProgressLayout = R.styleable.CashProgressLayout;
    public static final int CashProgressLayout_mode = R.styleable.CashProgressLayout_mode;
}
