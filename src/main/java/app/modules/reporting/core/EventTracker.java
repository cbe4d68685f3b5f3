/*
 * Passes any event name unchanged to EventDispatcher through the shared instance.
 */
package app.modules.reporting.core;

import analytics.throttle.EventDispatcher;

public final class EventTracker {
    public static final EventTracker instance = new EventTracker();

    public final void track(String event) {
        EventDispatcher.INSTANCE.log(event);
    }
}
