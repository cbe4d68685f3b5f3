/*
 * Keeps one shared tracker, also reachable through Companion.getInstance. Its volatile activeTime
 * holds the elapsedRealtime of the latest markActive call, so other threads always read the newest
 * value.
 */
package lib.feature.dialog.support.track;

import android.os.SystemClock;

public final class ActivityTracker {
    public static final Companion Companion = new Companion();
    public static final ActivityTracker instance = new ActivityTracker();
    public volatile long activeTime;

    // Remembers when a popup page last came up.
    public final void markActive() {
        this.activeTime = SystemClock.elapsedRealtime();
    }

    public static final class Companion {
        public final ActivityTracker getInstance() {
            return ActivityTracker.instance;
        }
    }
}
