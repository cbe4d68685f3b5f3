/*
 * Forwards info and error messages to one shared tagged sink. Null tags and messages are rejected
 * before anything is logged.
 */
package app.main.util.log;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class Logger {
    public static final Logger INSTANCE = new Logger();
    public static final app.logging.Logger.Tagged sink = app.logging.Logger.tagged(ByteStringDecoder.decode(new byte[]{}, 152));

    public final void info(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, StringDecoder.decode(new byte[]{}, 198));
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[]{}, 204));
        // Tag and message are joined with one space, so tag "Ad" and message "ok" are logged as
        // "Ad ok".
        sink.info(tag + " " + message);
    }

    public final void error(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, ByteStringDecoder.decode(new byte[]{}, 93));
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[]{}, 111));
        sink.error(tag + " " + message);
    }
}
