/*
 * Click callback for a guide, told whether the touch hit its target.
 */
package com.guideview.widget.callback.listener;

import android.view.View;

public interface GuideClickListener {
    boolean onClick(View view, boolean inTarget);
}
