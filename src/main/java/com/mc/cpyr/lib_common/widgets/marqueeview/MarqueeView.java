/*
 * ViewFlipper that shows a list of messages as single-line TextViews, cycling through them with
 * the given in and out animations.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Bit 2 of mask replaces the in animation with the platform fade_in and bit 4 replaces the out
     * animation with fade_out; mask 6 replaces both, mask 0 neither.
     */
    public static void startWithList(MarqueeView view, List<String> list, int inAnimResId, int outAnimResId, int mask, Object marker) {
        view.startWithList(list, (mask & 2) != 0 ? android.R.anim.fade_in : inAnimResId, (mask & 4) != 0 ? android.R.anim.fade_out : outAnimResId);
    }

    // One line a message, flipped through in turn.
    public final void startWithList(List<String> list, int inAnimResId, int outAnimResId) {
        // Stops and clears the previous list first, so each call replaces the messages rather than
        // appending.
        stopFlipping();
        removeAllViews();
        for (String message : list) {
            TextView text = new TextView(getContext());
            text.setSingleLine(true);
            text.setText(message);
            addView(text);
        }
        setInAnimation(getContext(), inAnimResId);
        setOutAnimation(getContext(), outAnimResId);
        // A single message, or none, is shown without flipping.
        if (list.size() > 1) {
            startFlipping();
        }
    }
}
