package app.module.launch.log;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 中文注释：Logger 将标记与消息拼接后统一输出到日志通道。
 * 英文注释：Logger joins a marker and a message and writes them to a shared log channel.
 */
public final class Logger {

    public static final Logger INSTANCE = new Logger();

    public static final app.logging.Logger.Tagged logger =
            app.logging.Logger.create(StringDecoder.decode(new byte[]{}, 233));

    public final void log(String marker, String message) {
        Intrinsics.checkNotNullParameter(marker, StringDecoder.decode(new byte[]{}, 176));
        Intrinsics.checkNotNullParameter(message, StringDecoder2.decode(new byte[]{}, 91));
        logger.info(marker + " " + message);
    }
}
