/*
 * Logs the throwable at error level with tag ErrorReporter and the key as its message.
 */
package app.base.framework.core.report.error;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error, String key) {
        Log.e("ErrorReporter", key, error);
    }
}
