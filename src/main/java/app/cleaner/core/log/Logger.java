/*
 * Forwards info, warn and error messages to one shared tagged logger, prefixing each message with
 * the caller's tag and a space.
 */
package app.cleaner.core.log;

import app.strings.StringDecoder2;

public final class Logger {
    public static final Logger instance = new Logger();

    public static final app.logging.Logger.Tagged log = app.logging.Logger.getLogger(StringDecoder2.decode(new byte[]{}, 19));

    public final void info(String tag, String message) {
        // For tag "Scan" and message "done", the logged text is "Scan done".
        log.info(tag + " " + message);
    }

    public final void warn(String tag, String message) {
        log.warn(tag + " " + message);
    }

    public final void error(String tag, String message) {
        log.error(tag + " " + message);
    }
}
