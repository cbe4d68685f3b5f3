package app.task.queue;

/**
 * Delay applied before a queued job of a given priority is dispatched.
 */
public final class ToastDurationPolicy {

    public static final ToastDurationPolicy INSTANCE;

    static {
        INSTANCE = new ToastDurationPolicy();
    }

    /** Returns the delay in milliseconds for the given priority. */
    public final long getDurationFor(int priority) {
        switch (priority) {
            case 1:
                return 150L;
        }
        return 0L;
    }
}
