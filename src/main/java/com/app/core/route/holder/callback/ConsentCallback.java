/*
 * Callback that reports a yes or no consent result.
 */
package com.app.core.route.holder.callback;

public interface ConsentCallback {
    void onConsent(boolean result);
}
