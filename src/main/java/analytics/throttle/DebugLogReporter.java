package analytics.throttle;

import android.content.Context;
import android.provider.Settings;

import app.logging.Logger;

// Gates that keep content pages away from debugging set-ups, and the log of why a page was refused.
public final class DebugLogReporter {
    public static final Logger.Tagged log = Logger.getLogger("DebugLogReporter");

    public static boolean isReportAllowed(Context context) {
        return context != null && Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }

    public static boolean isDebugBuild() {
        return DebugCacheManager.INSTANCE.isEnabled();
    }

    public static boolean isBlockedDevice() {
        return BrandCheck.INSTANCE.isBlocked();
    }

    public static void reportPrimary(int page) {
        log.info("adb " + page);
    }

    public static void reportSecondary(int page) {
        log.info("debug " + page);
    }

    public static void reportTertiary(int page) {
        log.info("device " + page);
    }
}
