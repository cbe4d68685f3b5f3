/*
 * Process-wide verbose switch; volatile, so a change made on one thread is seen by readers on
 * other threads.
 */
package app.logging.core.config.internal.output;

public final class LogOutput {
    private static final LogOutput INSTANCE = new LogOutput();
    public volatile boolean verbose;

    public static LogOutput getInstance() {
        return INSTANCE;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }
}
