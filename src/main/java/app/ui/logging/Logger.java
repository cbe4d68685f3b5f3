/*
 * Declares the single log call that AppLogger implements and forwards to its delegate, carrying a
 * numeric level, a tag, a message and an optional cause.
 */
package app.ui.logging;

public interface Logger {
    boolean INITIALIZED = initialize();

    // Loads Instance together with the interface.
    static boolean initialize() {
        Instance instance = Instance.INSTANCE;
        return true;
    }

    void log(int level, String tag, String message, Throwable cause);

    final class Instance {
        public static final Instance INSTANCE = new Instance();
    }
}
