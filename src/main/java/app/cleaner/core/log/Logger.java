package app.cleaner.core.log;

import app.common.base.platform.io.logging.LogFactory;
import app.strings.StringDecoder2;

public final class Logger {
    public static final Logger instance = new Logger();

    public static final LogFactory.Logger log = LogFactory.getLogger(StringDecoder2.decode(new byte[]{}, 19));

    public final void info(String tag, String message) {
        log.info(tag + " " + message);
    }

    public final void warn(String tag, String message) {
        log.warn(tag + " " + message);
    }

    public final void error(String tag, String message) {
        log.error(tag + " " + message);
    }
}
