/*
 * Singleton that forwards tagged messages to one app.logging sink, which is created once for a
 * fixed tag.
 */
package app.util;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import runtime.checks.Preconditions;

public final class Logger {

    public static final Logger instance = new Logger();
    public static final app.logging.Logger.Tagged sink = app.logging.Logger.forTag(StringDecoder2.decode(new byte[]{}, 38));

    public final void log(String tag, String message) {
        Preconditions.requireNonNullValue(tag, StringDecoder.decode(new byte[]{}, 89));
        Preconditions.requireNonNullValue(message, StringDecoder2.decode(new byte[]{}, 88));
        // Tag and message are joined by one space into a single line; for example, "Auth" and
        // "saved" become "Auth saved".
        sink.write(tag+" "+message);
    }
}
