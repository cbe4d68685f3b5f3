package app.core.keys;

/** Stand-in for the app's hidden preference keys: a stable placeholder per key, never the hidden text. */
public final class PrefKeys {

    public static final String launchCountKey() {
        return "/PrefKeys/launchCountKey";
    }

    public static final String lastLaunchCountKey() {
        return "/PrefKeys/lastLaunchCountKey";
    }
}
