package analytics.init.deferred;

import analytics.throttle.AppProxy;

/** Runs the app init that waits for the user's agreement. */
public final class DeferredInitializer {
    public static final DeferredInitializer INSTANCE = new DeferredInitializer();

    public final void initialize() {
        AppProxy.runPendingCallback();
    }
}
