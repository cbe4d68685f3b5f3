/*
 * Maps Android log priorities onto a lazily created tagged logger from LoggerProvider. Each
 * message is prefixed with its tag, joined by a decoded string that differs per priority, and
 * written at the matching level.
 */
package app.logging2;

import android.util.Log;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.logging.Logger;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * {@link app.ui.logging.Logger} that forwards each priority to the matching {@link Logger.Tagged} method.
 */
public final class LogPrinter implements app.ui.logging.Logger {

    /**
     * Created on the first log call and reused for every later one.
     */
    public final Lazy<Logger.Tagged> loggerLazy = LazyKt.lazy(LoggerProvider.INSTANCE);

    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
        switch (priority) {
            case Log.VERBOSE:
                getLogger().verbose(tag + ByteStringDecoder.decode(new byte[]{}, 79) + message);
                break;
            case Log.DEBUG:
                getLogger().debug(tag + StringDecoder.decode(new byte[]{}, 126) + message);
                break;
            case Log.INFO:
                getLogger().info(tag + ByteStringDecoder.decode(new byte[]{}, 53) + message);
                break;
            case Log.WARN:
                getLogger().warn(tag + StringDecoder.decode(new byte[]{}, 243) + message);
                break;
            case Log.ERROR:
                // Without a throwable the error is one joined string; with one, the throwable
                // comes first and tag and message are passed as separate arguments after a decoded
                // string.
                if (throwable == null) {
                    getLogger().error(tag + ByteStringDecoder.decode(new byte[]{}, 3) + message);
                } else {
                    getLogger().error(throwable, ByteStringDecoder.decode(new byte[]{}, 153), tag, message);
                }
                break;
            // Any other priority, such as Log.ASSERT, is written at info level.
            default:
                getLogger().info(tag + StringDecoder.decode(new byte[]{}, 109) + message);
                break;
        }
    }

    public Logger.Tagged getLogger() {
        return loggerLazy.getValue();
    }
}
