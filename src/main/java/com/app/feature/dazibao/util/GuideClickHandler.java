/*
 * Routes clicks on a guide overlay to one of two optional View listeners, depending on whether the
 * touch landed on the highlighted target; GuideHelper.createGuideWithListeners installs it.
 */
package com.app.feature.dazibao.util;

import android.view.View;

import com.guideview.widget.callback.listener.GuideClickListener;

/**
 * 引导点击处理器
 *
 */
public final class GuideClickHandler implements GuideClickListener {

    public final View.OnClickListener firstListener;
    public final View.OnClickListener secondListener;

    public GuideClickHandler(View.OnClickListener onClickListener, View.OnClickListener onClickListener2) {
        this.firstListener = onClickListener;
        this.secondListener = onClickListener2;
    }

    @Override
    public boolean onClick(View view, boolean inTarget) {
        // When inTarget is true the click goes to firstListener, otherwise to secondListener; a
        // null listener just drops that click.
        if (inTarget) {
            View.OnClickListener onClickListener = this.firstListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        } else {
            View.OnClickListener onClickListener2 = this.secondListener;
            if (onClickListener2 != null) {
                onClickListener2.onClick(view);
            }
        }
        // True comes back on every path, even when the chosen listener was null and nothing ran.
        return true;
    }
}
