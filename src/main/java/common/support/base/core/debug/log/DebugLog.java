/*
 * Decides whether a log level is written: the level must reach minLevel and the app must be built
 * debuggable. If getting the app context throws IllegalStateException, nothing is logged.
 */
package common.support.base.core.debug.log;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.base.AppContextHolder;

public final class DebugLog {
    public static int minLevel = 1;

    public static boolean isLoggable(int level) {
        if (level < minLevel) {
            return false;
        }
        try {
            Context context = AppContextHolder.INSTANCE.getContext();
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (IllegalStateException notStarted) {
            return false;
        }
    }
}
