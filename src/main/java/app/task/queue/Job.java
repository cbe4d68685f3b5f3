/*
 * Models a queued unit of work with a tag, a priority, a unique id and a state that only moves
 * forward. Ids come from one static counter shared by all jobs. run() logs through ToastQueue's
 * logger and runs the action only while the job is pending, and markDone() ends it. setAction must
 * be called before the first run of a pending job, or run throws. equals and hashCode use only tag
 * and priority, so jobs with different ids can compare equal.
 */
package app.task.queue;

import java.util.concurrent.atomic.AtomicInteger;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A queued job identified by its tag and priority; its action runs at most once.
 */
public final class Job {
    /**
     * getAndIncrement hands out 1 to the first job and 2 to the second, so ids start at 1 and
     * never repeat within a process.
     */
    public static final AtomicInteger nextId = new AtomicInteger(1);
    public final String tag;
    public final int priority;
    // 1 = pending, 2 = started, 3 = done
    public int state;
    public final int id;
    public Runnable action;

    public final int getPriority() {
        return priority;
    }

    public final void setAction(Runnable r) {
        Intrinsics.checkNotNullParameter(r, StringDecoder2.decode(new byte[]{}, 196));
        this.action = r;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Job)) return false;
            Job job = (Job) other;
            // Id, state and action are ignored, so in a hash set a second job with the same tag
            // and priority counts as a duplicate of the first.
            return Intrinsics.areEqual(this.tag, job.tag) && this.priority == job.priority;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String tag = this.tag;
        int tagHash = tag != null ? tag.hashCode() : 0;
        // For a tag hash of h and priority 5 this gives 31h + 5, so equal tag and priority always
        // give equal hashes, as equals requires.
        return tagHash * 31 + this.priority;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void run() {
        ToastQueue queue = ToastQueue.INSTANCE;
        queue.getLogger().log(StringDecoder2.decode(new byte[]{}, 80) + this.state + StringDecoder2.decode(new byte[]{}, 138) + this);
        if (this.state == 1) {
            queue.getLogger().debug(this + StringDecoder.decode(new byte[]{}, 50));
            // The state changes to started before the action runs, so a second run, including one
            // made from inside the action, finds state 2 and does nothing.
            this.state = 2;
            Runnable action = this.action;
            if (action != null) {
                action.run();
            } else {
                // This call always throws UninitializedPropertyAccessException, so the following
                // throw is never reached.
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 124));
                throw null;
            }
        }

    }

    /**
     * Sets done from any state, so calling it while the job is still pending also makes later run
     * calls do nothing.
     */
    public final void markDone() {
        this.state = 3;
    }

    public final int getState() {
        return this.state;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public String toString() {
        return "{" + this.tag + ":" + this.priority + StringDecoder.decode(new byte[]{}, 182) + this.id + ":" + this.hashCode() + "}";
    }

    public Job(String tag, int priority) {
        Intrinsics.checkNotNullParameter(tag, StringDecoder2.decode(new byte[]{}, 23));
        this.priority = priority;
        this.state = 1;
        this.id = nextId.getAndIncrement();
        this.tag = tag;
    }

    public static final class Tag {
    }
}
