package app.task.queue;

import java.util.Comparator;

/**
 * Orders jobs by descending priority.
 */
public final class ToastPriorityComparator<T> implements Comparator<Job> {

    public static final ToastPriorityComparator INSTANCE;

    static {
        INSTANCE = new ToastPriorityComparator();
    }

    public final int compare(Job a, Job b) {
        return b.getPriority() - a.getPriority();
    }
}
