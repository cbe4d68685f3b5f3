/*
 * Keeps one shared priority queue of jobs and dispatches its head either at once or after a delay.
 * enqueue adds a job and dispatches the current head. dispatch drops any job whose state is not 1
 * and posts a priority-1 job as message 1 with a 150 ms delay. Any other job runs inline, unless a
 * strictly higher-priority job is still queued. A delayed message comes back through
 * handleMessage, which dispatches the job again with no delay; cancelById and clearAll change the
 * queue under the instance lock, and cancelById then re-dispatches the new head.
 */
package app.task.queue;

import android.os.Handler;
import android.os.Message;

import java.util.Iterator;
import java.util.PriorityQueue;

import app.logging.Logger;
import app.infra.base.res.strings.Texts;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ToastQueue implements Handler.Callback {

    public static final String TAG;
    public static final Logger.Tagged logger;

    static {
        final Texts texts = Texts.INSTANCE;
        TAG = texts.getQueueTag();
        Logger.Tagged created = Logger.create(texts.getLoggerName());
        Intrinsics.checkNotNullExpressionValue(
                created,
                StringDecoder.decode(new byte[]{}, 228)
        );
        logger = created;
    }

    /**
     * Both are built on first access, which comes after INSTANCE is assigned; this order matters
     * because the handler factory reads ToastQueue.INSTANCE.
     */
    public static final Lazy queue = LazyKt.lazy(ToastPriorityQueueFactory.INSTANCE);
    public static final Lazy handler = LazyKt.lazy(ToastHandlerFactory.INSTANCE);
    public static final ToastQueue INSTANCE;

    static {
        INSTANCE = new ToastQueue();
    }

    public final PriorityQueue<Job> getQueue() {
        return (PriorityQueue<Job>) (Object) queue.getValue();
    }

    public final Handler getHandler() {
        return (Handler) handler.getValue();
    }

    public final Logger.Tagged getLogger() {
        return logger;
    }

    public final String getTag() {
        return TAG;
    }

    /** Message 1 carries a job whose delay has elapsed. */
    public boolean handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[]{}, 23));
        // Any other message code is ignored, yet it is still reported as handled, because the
        // method returns true.
        if (message.what == 1) {
            logger.log(Texts.INSTANCE.getHandleMessageLabel() + message.obj);
            Object obj = message.obj;
            if (obj != null) {
                // fromInit true forces a zero delay, so the job now runs unless a higher-priority
                // job was queued while it waited.
                dispatch((Job) obj, true);
            } else {
                throw new NullPointerException(
                        StringDecoder.decode(new byte[]{}, 228)
                );
            }
        }
        return true;
    }

    public final synchronized void clearAll() {
        // Pending delayed dispatches are removed first, so none of them fires later for a job
        // cleared here.
        getHandler().removeMessages(1);
        // A snapshot is taken so the jobs can still be marked done after the queue has been
        // emptied.
        Iterable<Job> jobs = CollectionsKt.toList(getQueue());
        getQueue().clear();
        for (Job job : jobs) {
            if (job != null) {
                job.markDone();
            }
        }
    }

    public final synchronized void cancelById(int id) {
        Iterator<Job> iterator = getQueue().iterator();
        Intrinsics.checkNotNullExpressionValue(
                iterator,
                ByteStringDecoder.decode(new byte[]{}, 249)
        );
        // Only the first job with a matching id is removed; if no job matches, the loop just ends,
        // and the head is still re-dispatched.
        while (iterator.hasNext()) {
            final Job job = iterator.next();
            if (job.getId() == id) {
                logger.log(Texts.INSTANCE.getRemovedLabel() + job);
                iterator.remove();
                break;
            }
        }
        logger.log(Texts.INSTANCE.getCancelLabel() + " " + id);
        // Example: cancelling the head leaves the next-ranked job at the head, and that job is
        // then dispatched with its normal delay.
        Job next = getQueue().peek();
        if (next != null) {
            INSTANCE.dispatch(next, false);
        }
    }

    public final void dispatch(Job job, boolean fromInit) {
        if (job.getState() != 1) {
            logger.log(Texts.INSTANCE.getSkippedLabel() + " " + job);
            return;
        }
        // Example: a priority-1 job gets 150 ms and goes through the handler, while a priority-2
        // job gets 0 and is handled inline below.
        final long delay = fromInit ? 0L : ToastDurationPolicy.INSTANCE.getDurationFor(job.getPriority());

        logger.log(Texts.INSTANCE.getDispatchLabel() + "," + job + Texts.INSTANCE.getSeparator() + delay);
        if (delay == 0L) {
            // This method does not retry a blocked job; it is tried again only when some later
            // enqueue, cancel or message dispatches it.
            if (hasHigherPriorityPending(job)) {
                logger.log(Texts.INSTANCE.getDispatchLabel() + " " + job.getTag() + " " + Texts.INSTANCE.getBlockedLabel());
            } else {
                job.run();
            }
        } else {
            Message msg = getHandler().obtainMessage(1);
            msg.obj = job;
            getHandler().sendMessageDelayed(msg, delay);
        }
    }

    public final synchronized boolean hasHigherPriorityPending(Job job) {
        Iterator<Job> iterator = getQueue().iterator();
        while (iterator.hasNext()) {
            Job pending = iterator.next();
            // The comparison is strictly greater, so a queued job of equal priority does not
            // block.
            if (pending.getPriority() > job.getPriority()) {
                return true;
            }
        }
        return false;
    }

    public final void enqueue(Job job) {
        Intrinsics.checkNotNullParameter(job, ByteStringDecoder.decode(new byte[]{}, 208));
        logger.log(Texts.INSTANCE.getEnqueueLabel() + job);
        synchronized (this) {
            INSTANCE.getQueue().add(job);
        }
        // The head is read after the add, so the job dispatched is the new one only if it ranks
        // first; otherwise the existing head is dispatched again.
        final Job job1 = getQueue().peek();
        if (job1 != null) {
            INSTANCE.dispatch(job1, false);
        }
    }
}
