package app.base.sdk.stats.event.keys;

/** Stand-in for hidden event keys: stable placeholders named after the getter, never the hidden text. */
public final class StatEvents {
    public static String cleaningStart() {
        return "/StatEvents/cleaningStart";
    }

    public static String cleaningEnd() {
        return "/StatEvents/cleaningEnd";
    }
}
