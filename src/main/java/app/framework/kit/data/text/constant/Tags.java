package app.framework.kit.data.text.constant;

/** Stand-in for the app's table of hidden strings: each method gives a stable placeholder made of its own name, never the hidden text. */
public final class Tags {
    private static volatile boolean ready;

    public static void init() {
        ready = true;
    }

    public static boolean isReady() {
        return ready;
    }

    public static String loadErrorTag() {
        return "/Tags/loadErrorTag";
    }

    public static String tabCountPrefix() {
        return "/Tags/tabCountPrefix";
    }
}
