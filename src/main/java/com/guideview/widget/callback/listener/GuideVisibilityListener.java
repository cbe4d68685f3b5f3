/*
 * Callbacks for when a guide is shown and when it is dismissed.
 */
package com.guideview.widget.callback.listener;

public interface GuideVisibilityListener {
    void onShown();

    void onDismiss();
}
