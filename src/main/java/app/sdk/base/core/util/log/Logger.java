/*
 * Static logging settings for the whole app: init stores the application, the report endpoint and
 * the debug flag, and setModule sets the tag used for every message. log, warn and logError each
 * write through a logger tagged with the current module.
 */
package app.sdk.base.core.util.log;

import android.app.Application;

/**
 * Application log with the report endpoint and module it is set up with; writes through app.logging.Logger.
 */
public final class Logger {
    /**
     * Every string setting starts as "" until init or setModule replaces it.
     */
    public static String baseUrl = "";
    public static String endpoint = "";
    public static String module = "";
    public static boolean debug;
    public static Application application;

    public static final void init(Application app, String reportEndpoint, boolean debugEnabled) {
        application = app;
        endpoint = reportEndpoint;
        debug = debugEnabled;
    }

    public static final void setModule(String name) {
        module = name;
    }

    /**
     * log, warn and logError call this on every message with the module at that moment, so a
     * setModule call takes effect on the next message.
     */
    public static final app.logging.Logger.Tagged getLogger(String tag) {
        return app.logging.Logger.withTag(tag);
    }

    public static final void log(String message) {
        getLogger(module).info(message);
    }

    public static final void warn(String message) {
        getLogger(module).warn(message);
    }

    public static final void logError(Throwable error, String message) {
        getLogger(module).error(error, message);
    }
}
