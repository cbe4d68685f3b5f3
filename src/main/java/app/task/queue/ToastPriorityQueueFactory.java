/*
 * Supplies, as a no-argument function, ToastQueue's lazily created queue: a PriorityQueue with
 * initial capacity 5 ordered by ToastPriorityComparator, so the head is the highest-priority job,
 * with the lowest id winning ties.
 */
package app.task.queue;

import java.util.PriorityQueue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToastPriorityQueueFactory extends Lambda<PriorityQueue<Job>> implements Function0<PriorityQueue<Job>> {

    public static final ToastPriorityQueueFactory INSTANCE;

    static {
        INSTANCE = new ToastPriorityQueueFactory();
    }

    public ToastPriorityQueueFactory() {
        super(0);
    }

    @Override
    public final PriorityQueue<Job> invoke() {
        return new PriorityQueue<>(5, ToastPriorityComparator.INSTANCE);
    }
}
