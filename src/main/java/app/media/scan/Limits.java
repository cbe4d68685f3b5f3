package app.media.scan;

import analytics.throttle.AppProxy;

/**
 * Returns 1301 once the policy is accepted, otherwise the given default.
 */
public final class Limits {
    public static final int getLimit(int defaultLimit) {
        AppProxy proxy = AppProxy.INSTANCE;
        boolean accepted = proxy.isPolicyAccepted();
        return accepted ? 1301 : defaultLimit;
    }
}
