package app.base.common.tracking.event.names;

/** Stand-in for the landing countdown's hidden event names: stable placeholders named after the getter, never the hidden text. */
public final class EventNames {
    // the real table decodes its strings here; the placeholders need no loading
    public static void init() {
    }

    public static String getStartEvent() { return "/EventNames/getStartEvent"; }

    public static String getStopEvent() { return "/EventNames/getStopEvent"; }
}
