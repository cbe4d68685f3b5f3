/*
 * Thin wrapper over Android Log. Tagged binds a tag once and writes at fixed levels, and the five
 * static factories each return a new Tagged. The static helpers without a tag write through
 * DEFAULT, tagged "app", and the instance methods take the tag on each call.
 */
package app.logging;

import android.util.Log;

public final class Logger {
    public static final Logger instance = new Logger();
    /**
     * The same object as instance, under a second name.
     */
    public static final Logger INSTANCE = instance;
    public static final Tagged DEFAULT = new Tagged("app");

    public static Tagged getLogger(String tag) {
        return new Tagged(tag);
    }

    public static Tagged withTag(String tag) {
        return new Tagged(tag);
    }

    public static Tagged forTag(String tag) {
        return new Tagged(tag);
    }

    public static Tagged create(String tag) {
        return new Tagged(tag);
    }

    public static Tagged tagged(String tag) {
        return new Tagged(tag);
    }

    public static void log(String message) {
        DEFAULT.log(message);
    }

    public static void log(String tag, String message) {
        // Writes at debug level.
        Log.d(tag, message);
    }

    public static void error(Throwable throwable, String format, Object... args) {
        DEFAULT.error(throwable, format, args);
    }

    public static void warn(String message) {
        DEFAULT.warn(message);
    }

    public static void debug(String message) {
        DEFAULT.debug(message);
    }

    public final void info(String tag, String message) {
        Log.i(tag, message);
    }

    public final void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public final void error(String tag, String message) {
        Log.e(tag, message);
    }

    public final void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Writes at debug level, like log and debug.
     */
    public final void send(String tag, String message) {
        Log.d(tag, message);
    }

    public static class Tagged {
        public final String tag;

        public Tagged(String tag) {
            this.tag = tag;
        }

        public final void verbose(String message) {
            Log.v(tag, message);
        }

        public final void debug(String message) {
            Log.d(tag, message);
        }

        /**
         * log, send, write and debug all write at debug level.
         */
        public final void log(String message) {
            Log.d(tag, message);
        }

        public final void send(String message) {
            Log.d(tag, message);
        }

        public final void write(String message) {
            Log.d(tag, message);
        }

        public final void info(String message) {
            Log.i(tag, message);
        }

        public final void warn(String message) {
            Log.w(tag, message);
        }

        public final void error(String message) {
            Log.e(tag, message);
        }

        /**
         * The message is built with String.format. A format that does not fit its arguments, such
         * as %d given a string, throws a RuntimeException, and the raw format text is logged
         * instead. The throwable goes to Log.e, which appends its stack trace.
         */
        public final void error(Throwable throwable, String format, Object... args) {
            String message;
            try {
                message = String.format(format, args);
            } catch (RuntimeException e) {
                message = format;
            }
            Log.e(tag, message, throwable);
        }
    }
}
