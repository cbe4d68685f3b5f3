package app.analytics.events.catalog.keys.lifecycle;

/** Stand-in for hidden-string getters: gives a stable placeholder made of its name, never the hidden text. */
public final class EventNames {

    public static String created() {
        return "/EventNames/created";
    }

    public static String paused() {
        return "/EventNames/paused";
    }

    public static String bound() {
        return "/EventNames/bound";
    }

    public static String shown() {
        return "/EventNames/shown";
    }

    public static String attached() {
        return "/EventNames/attached";
    }
}
