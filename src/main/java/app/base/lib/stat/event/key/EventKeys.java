package app.base.lib.stat.event.key;

/** Stand-in for the lottie step page's hidden event keys: stable placeholders named after the getter, never the hidden text. */
public final class EventKeys {
    // the real table decodes its strings here; the placeholders need no loading
    public static void ensureLoaded() {
    }

    public static String viewDestroyedEvent() { return "/EventKeys/viewDestroyedEvent"; }

    public static String stepsStartedEvent() { return "/EventKeys/stepsStartedEvent"; }
}
