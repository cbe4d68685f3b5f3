package app.module.launch.log;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

/**
 * 中文注释：Logger 将标记与消息拼接后统一输出到日志通道。
 * 英文注释：Logger joins a marker and a message and writes them to a shared log channel.
 */
public final class Logger {

    public static final Logger INSTANCE = new Logger();

    public static final app.base.common.support.logging.factory.Logger.Channel logger =
            app.base.common.support.logging.factory.Logger.create(StringDecoder.decode(new byte[]{}, 233));

    public final void log(String marker, String message) {
        o00O0oo0_2.O0OO00(marker, StringDecoder.decode(new byte[]{}, 176));
        o00O0oo0_2.O0OO00(message, StringDecoder2.decode(new byte[]{}, 91));
        logger.info(marker + " " + message);
    }
}
