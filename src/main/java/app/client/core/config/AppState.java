package app.client.core.config;

import analytics.throttle.DebugLogReporter;
import app.base.AppContextHolder;

// Content pages stay away from a restricted set-up: adb on, the debug cache on, or a blocked device.
public final class AppState {
    public static final AppState INSTANCE = new AppState();

    public final boolean isRestricted() {
        return DebugLogReporter.isReportAllowed(AppContextHolder.INSTANCE.getContext())
                || DebugLogReporter.isDebugBuild()
                || DebugLogReporter.isBlockedDevice();
    }
}
