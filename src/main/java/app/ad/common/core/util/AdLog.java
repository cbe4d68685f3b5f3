/*
 * Writes debug-level messages to the Android log under a caller-given tag.
 */
package app.ad.common.core.util;

import android.util.Log;

public final class AdLog {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
