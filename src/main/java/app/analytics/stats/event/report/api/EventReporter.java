/*
 * An EventReporter keeps one event name and reports each value by dispatching that name with a
 * one-entry map keyed by the same name.
 */
package app.analytics.stats.event.report.api;

import java.util.Collections;

import analytics.throttle.EventDispatcher;

public final class EventReporter {
    public final String name;

    public EventReporter(String name) {
        this.name = name;
    }

    public static EventReporter event(String name) {
        return new EventReporter(name);
    }

    public final void report(String value) {
        EventDispatcher.dispatch(this.name, Collections.singletonMap(this.name, value));
    }
}
