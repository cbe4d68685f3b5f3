package app.env;

import android.content.pm.ApplicationInfo;

import analytics.throttle.DebugCacheManager;
import app.base.AppContextHolder;

public final class EnvironmentFlags {
    // Debug switched on by the console (DebugCacheManager).
    public static boolean primaryFlag() {
        return DebugCacheManager.INSTANCE.isEnabled();
    }

    // The app is a debuggable build.
    public static boolean secondaryFlag() {
        try {
            ApplicationInfo info = AppContextHolder.INSTANCE.getContext().getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (IllegalStateException e) {
            return false;
        }
    }
}
