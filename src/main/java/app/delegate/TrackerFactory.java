/*
 * Initializer for the tracker's lazy holder; each invoke builds a new tracker, and the lazy
 * wrapper keeps it to one shared instance.
 */
package app.delegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackerFactory extends Lambda<ActivityTracker> implements Function0<ActivityTracker> {
    public static final TrackerFactory INSTANCE = new TrackerFactory();

    public TrackerFactory() {
        super(0);
    }

    @Override
    public final ActivityTracker invoke() {
        return new ActivityTracker(null);
    }
}
