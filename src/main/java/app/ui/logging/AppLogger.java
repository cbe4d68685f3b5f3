/*
 * Holds one lazily created, app-wide logger that forwards each log call to its delegate unless it
 * has been disabled. The Companion hands out that shared instance, which AppLoggerFactory builds
 * on first access.
 */
package app.ui.logging;

import app.strings.StringDecoder;
import app.ui.common.proxy.BaseLogger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppLogger extends BaseLogger<Logger> implements Logger {
    public static final Companion COMPANION = new Companion(null);
    public static final Lazy<AppLogger> instance = LazyKt.lazy(AppLoggerFactory.INSTANCE);
    /**
     * Starts true. After setEnabled(false), every later log call returns before reaching the
     * delegate.
     */
    public boolean enabled = true;

    static {
        StringDecoder.decode(new byte[]{}, 141);
    }

    public static final Lazy access$getInstance$cp() {
        return instance;
    }

    @Override
    public void log(int level, String tag, String message, Throwable exception) {
        if (!enabled) {
            return;
        }
        Logger logger = getDelegate();
        // A null delegate drops the message instead of throwing.
        if (logger != null) {
            logger.log(level, tag, message, exception);
        }
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AppLogger getInstance() {
            return requireInstance();
        }

        /**
         * Reads the lazy value, so the first call builds the logger and every later call gets the
         * same instance.
         */
        public final AppLogger requireInstance() {
            return (AppLogger) AppLogger.access$getInstance$cp().getValue();
        }
    }
}
