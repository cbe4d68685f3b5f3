package app.task.queue;

import java.util.Comparator;

/**
 * Orders jobs by descending priority; equal ones in the order they came.
 */
public final class ToastPriorityComparator<T> implements Comparator<Job> {

    public static final ToastPriorityComparator INSTANCE;

    static {
        INSTANCE = new ToastPriorityComparator();
    }

    public final int compare(Job a, Job b) {
        int byPriority = b.getPriority() - a.getPriority();
        return byPriority != 0 ? byPriority : a.getId() - b.getId();
    }
}
