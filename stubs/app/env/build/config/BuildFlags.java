// Stand-in for the host SDK's build flags: a plain build, no legacy or compact layout, no sync.
package app.env.build.config;

public final class BuildFlags {
    public static boolean legacyLayout;
    public static boolean compactLayout;
    public static boolean syncEnabled;

    public static boolean isLegacyLayout() {
        return legacyLayout;
    }

    public static boolean isCompactLayout() {
        return compactLayout;
    }

    public static boolean isSyncEnabled() {
        return syncEnabled;
    }
}
