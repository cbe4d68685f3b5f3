/*
 * Called by AppProxy's tracker lazy, where it runs at most once, so every lifecycle registration
 * shares the tracker it builds.
 */
package analytics.throttle;

import kotlin.jvm.functions.Function0;

/**
 * Creates the activity tracker for lazy initialization.
 */
public final class ActivityTrackerFactory implements Function0<AppProxy.ActivityTracker> {
    public static final ActivityTrackerFactory INSTANCE = new ActivityTrackerFactory();

    @Override
    public final AppProxy.ActivityTracker invoke() {
        return new AppProxy.ActivityTracker();
    }
}
