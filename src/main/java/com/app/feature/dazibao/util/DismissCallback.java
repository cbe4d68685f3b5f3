/*
 * Turns guide visibility events into calls on two optional Callback2 handlers: onShown calls
 * showCallback and onDismiss calls dismissCallback. A null handler makes that event do nothing.
 * GuideHelper.createGuideWithListeners installs it, and it behaves the same as ShowCallback.
 */
package com.app.feature.dazibao.util;

import com.guideview.widget.callback.listener.GuideVisibilityListener;

import app.core.module.callback.Callback2;

/**
 * 引导显示回调
 *
 */
public final class DismissCallback implements GuideVisibilityListener {

    public final Callback2<Boolean> showCallback;

    public final Callback2<Boolean> dismissCallback;

    public DismissCallback(Callback2<Boolean> showCallback, Callback2<Boolean> dismissCallback) {
        this.showCallback = showCallback;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void onShown() {
        Callback2<Boolean> callback2 = this.showCallback;
        if (callback2 != null) {
            // The value is always true, so a receiver tells the events apart only by which
            // callback fires.
            callback2.onResult(true);
        }
    }

    @Override
    public void onDismiss() {
        Callback2<Boolean> callback2 = this.dismissCallback;
        if (callback2 != null) {
            callback2.onResult(true);
        }
    }
}
