/*
 * Builds a vertical, horizontally centred tile entirely in code, with an 18sp text line over a
 * 12sp one. Callers fill both lines through the public fields or the matching getters.
 */
package com.vellafen.openlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A tile of two lines: a value over its caption. */
public final class BiTileLayout extends LinearLayout {
    public final TextView textView1;
    public final TextView textView2;

    /**
     * Both lines are created and added here, so each tile always has exactly these two children.
     */
    public BiTileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        textView1 = new TextView(context);
        textView1.setTextSize(18f);
        textView2 = new TextView(context);
        textView2.setTextSize(12f);
        // Add order fixes the stacking, and textView1 sits on top because it is added first.
        addView(textView1);
        addView(textView2);
    }

    public final TextView getTextView1() {
        return textView1;
    }

    public final TextView getTextView2() {
        return textView2;
    }
}
