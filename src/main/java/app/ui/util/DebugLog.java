/*
 * Writes debug lines through one shared Logger with a decoded tag; log joins tag and msg with a
 * space, so log("Net", "up") emits "Net up".
 */
package app.ui.util;

import app.logging.Logger;
import app.strings.StringDecoder;

public final class DebugLog {

    public static final DebugLog instance;
    public static final Logger.Tagged logger;

    static {
        instance = new DebugLog();
        logger = Logger.forTag(StringDecoder.decode(new byte[]{}, 189));
    }

    public final void log(String tag, String msg) {
        logger.log(tag + " " + msg);
    }

}
