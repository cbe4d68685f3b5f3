package app.base.lib.common.log.core;

public final class LogLevels {
    public static volatile int minLevel = 1;

    // Levels: 1 debug, 2 info, 3 warn, 4 error.
    public static final boolean isEnabled(int level) {
        return level >= minLevel;
    }
}
