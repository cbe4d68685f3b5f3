/*
 * Logs under one tag through the shared AppLogger, joining the method name and message with a
 * comma and mapping each call to an android.util.Log level. Both debug and log use DEBUG. The
 * static $default helpers take a bit mask and a marker: a non-null marker throws, and a set 4 bit
 * replaces the throwable with null, so callers can leave out the cause.
 */
package app.ui.logging;

import android.util.Log;

import app.support.text.codec.decode.AlternateStringDecoder;
import app.strings.StringDecoder;

public class TaggedLogger {
    /**
     * Every message goes out under this tag through getTag, so a subclass can override getTag or
     * reassign this field to change it.
     */
    public String tag = StringDecoder.decode(new byte[]{}, 173);

    public static void debug$default(TaggedLogger logger, String method, String message, Throwable e, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 114));
        }
        // Example: mask 4 gives (4 & 4) != 0, so e is dropped and debug gets null, while mask 0
        // keeps e. Only the 4 bit is checked; the method and message are always passed as given.
        logger.debug(method, message, (mask & 4) != 0 ? null : e);
    }

    public static void info$default(TaggedLogger logger, String method, String message, Throwable e, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(AlternateStringDecoder.decode(new byte[]{}, 63));
        }
        logger.info(method, message, (mask & 4) != 0 ? null : e);
    }

    public static void warn$default(TaggedLogger logger, String method, String message, Throwable e, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(AlternateStringDecoder.decode(new byte[]{}, 80));
        }
        logger.warn(method, message, (mask & 4) != 0 ? null : e);
    }

    public static void error$default(TaggedLogger logger, String method, String message, Throwable e, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(AlternateStringDecoder.decode(new byte[]{}, 253));
        }
        logger.error(method, message, (mask & 4) != 0 ? null : e);
    }

    public static void log$default(TaggedLogger logger, String method, String message, Throwable e, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 114));
        }
        logger.log(method, message, (mask & 4) != 0 ? null : e);
    }

    public static void log(TaggedLogger logger, String method, String message, Throwable e, int mask, Object marker) {
        // Behaves exactly like log$default, including the marker check and the mask rule.
        log$default(logger, method, message, e, mask, marker);
    }

    public void log(String method, String message, Throwable e) {
        // Example: method "load" with message "done" is sent as "load,done" at Log.DEBUG, the same
        // level debug uses.
        AppLogger.COMPANION.getInstance().log(Log.DEBUG, getTag(), method + "," + message, e);
    }

    public void error(String method, String message, Throwable e) {
        AppLogger.COMPANION.getInstance().log(Log.ERROR, getTag(), method + "," + message, e);
    }

    public void info(String method, String message, Throwable e) {
        AppLogger.COMPANION.getInstance().log(Log.INFO, getTag(), method + "," + message, e);
    }

    public void warn(String method, String message, Throwable e) {
        AppLogger.COMPANION.getInstance().log(Log.WARN, getTag(), method + "," + message, e);
    }

    public void debug(String method, String message, Throwable e) {
        AppLogger.COMPANION.getInstance().log(Log.DEBUG, getTag(), method + "," + message, e);
    }

    public String getTag() {
        return tag;
    }
}
