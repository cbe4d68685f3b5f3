/*
 * Keeps the application and a debug flag in static fields, so the stored permission preferences
 * can be cleared. Both init and enableDebugMode must run before applyDebugSettings, or it does
 * nothing.
 */
package app.system.core.util.permission;

import android.app.Application;
import android.content.Context;

public final class AutoPermissionManager {
    public static boolean debugMode;
    public static Application application;

    public static final void init(Application app) {
        application = app;
    }

    public static final void enableDebugMode() {
        debugMode = true;
    }

    // In debug mode the stored permission request counts start again from zero.
    public static final void applyDebugSettings() {
        // Does nothing if init was never called.
        if (debugMode && application != null) {
            application.getSharedPreferences("auto_permission", Context.MODE_PRIVATE).edit().clear().apply();
        }
    }
}
