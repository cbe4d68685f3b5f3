/*
 * Click handler for the auto-dismissing guide: taps on the highlighted target call the optional
 * listener with the view, taps elsewhere are ignored, and true is returned either way.
 */
package com.app.feature.dazibao.util;

import android.view.View;

import com.guideview.widget.callback.listener.GuideClickListener;

/**
 * 引导点击处理器
 */
public final class SingleClickHandler implements GuideClickListener {

    public final View.OnClickListener listener;

    public SingleClickHandler(View.OnClickListener onClickListener) {
        this.listener = onClickListener;
    }

    @Override
    public boolean onClick(View view, boolean inTarget) {
        if (inTarget) {
            View.OnClickListener onClickListener = this.listener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
            return true;
        }
        return true;
    }
}
