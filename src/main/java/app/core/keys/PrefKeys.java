package app.core.keys;

public final class PrefKeys {

    public static final String launchCountKey() {
        return "launch_count";
    }

    public static final String lastLaunchCountKey() {
        return "last_launch_count";
    }
}
