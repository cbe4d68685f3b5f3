package app.ui.util;

import app.framework.android.base.log.core.Logger;

public final class DebugLog {

    public static final DebugLog instance;
    public static final Logger.LogSink logger;

    static {
        instance = new DebugLog();
        logger = Logger.forTag(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 189));
    }

    public final void log(String tag, String msg) {
        logger.log(tag + " " + msg);
    }

}
