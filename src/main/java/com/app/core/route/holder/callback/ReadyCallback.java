/*
 * Callback that reports whether something became ready.
 */
package com.app.core.route.holder.callback;

public interface ReadyCallback {
    void onReady(boolean result);
}
