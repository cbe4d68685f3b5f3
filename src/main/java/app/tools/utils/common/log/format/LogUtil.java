package app.tools.utils.common.log.format;

public final class LogUtil {

    // The calling thread's name, put before a log line.
    public static String getPrefix() {
        return "[" + Thread.currentThread().getName() + "] ";
    }
}
