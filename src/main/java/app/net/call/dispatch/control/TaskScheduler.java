/*
 * Routes ad tasks through one process-wide scheduler obtained via Companion.getInstance. Each task
 * is marked STARTED and put in a shared ObjectPool. drain then pulls tasks one by one and runs
 * them past the global filters from RequestConfig. Tasks that pass go to a per-key
 * BaseAdController chosen by the request's value, and filtered tasks are sent CANCELLED. submit
 * takes a task back out of both the pool and its key controller.
 */
package app.net.call.dispatch.control;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.banner.BannerConfig;
import app.cache.table.entry.Pair;
import ads.banner.RequestConfig;
import app.ui.logging.TaggedLogger;
import app.net.call.dispatch.core.control.BaseAdController;
import kotlin.jvm.functions.Function1;
import com.app.display.core.pool.ObjectPool;
import app.ads.host.DispatchResult;
import app.dispatch.request.Dispatcher;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TaskScheduler {
    public static final Companion Companion = new Companion(null);
    /**
     * SchedulerFactory builds this on the first getValue call, so every caller of getInstance
     * shares the same scheduler.
     */
    public static final Lazy<TaskScheduler> lazyInstance = LazyKt.lazy(SchedulerFactory.INSTANCE);
    /**
     * Holds one controller per non-empty request value; this class adds entries but never removes
     * them.
     */
    public final ConcurrentHashMap<String, BaseAdController> tasksByKey = new ConcurrentHashMap<>();
    public final ObjectPool<Dispatcher> queue = new ObjectPool<>();
    /**
     * Marks a drain loop in progress. drain is synchronized, which is reentrant, so without this
     * flag a nested call on the same thread, for example from a status callback, would start a
     * second loop. With the flag the nested call returns, and the outer loop picks up the newly
     * queued task.
     */
    public AtomicBoolean draining = new AtomicBoolean(false);

    static {
        ByteStringDecoder.decode(new byte[]{}, 162);
    }

    public TaskScheduler() {}

    public TaskScheduler(DefaultConstructorMarker marker) {
        this();
    }

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    /** Entry point to enqueue a new task. */
    public final void enqueue(Dispatcher task) {
        Dispatcher.DispatcherDefaults.sendDefault(task, DispatchResult.STARTED, null, 2, null);
        queue.recycle(task);
        drain();
    }

    /** Returns false as soon as one filter predicate matches the task's request. */
    public final boolean passesFilters(Dispatcher task) {
        // An empty filter list lets every task through.
        Iterator<Function1<Pair, Boolean>> iterator = RequestConfig.Companion.getInstance()
                .getFilters().iterator();
        while (iterator.hasNext()) {
            Function1<Pair, Boolean> predicate = iterator.next();
            Boolean matched = predicate.invoke(task.getRequest());
            if (matched) {
                TaggedLogger.log$default(BannerConfig.INSTANCE,
                        StringDecoder.decode(new byte[]{}, 159),
                        StringDecoder.decode(new byte[]{}, 207) + task.getRequest() + "]", null, 4,
                        null);
                return false;
            }
        }
        return true;
    }

    public final void enqueueFirst(Dispatcher task) {
        Dispatcher.DispatcherDefaults.sendDefault(task, DispatchResult.STARTED, null, 2, null);
        queue.release(task);
        drain();
    }

    public final synchronized void drain() {
        if (draining.get()) {
            return;
        }
        draining.set(true);
        while (true) {
            Dispatcher task = queue.acquire();
            if (task == null) {
                // The flag is cleared only once the pool is empty, so a later enqueue can start a
                // fresh drain.
                draining.set(false);
                return;
            }
            if (passesFilters(task)) {
                dispatchToKey(task);
                continue;
            }
            // A rejected task has already been taken from the pool and is not queued again.
            Dispatcher.DispatcherDefaults.sendDefault(task, DispatchResult.CANCELLED, null, 2, null);
        }
    }

    public final void submit(Dispatcher task) {
        queue.discard(task);
        // Looking up the controller creates one for a key not seen before, so a removal can leave
        // an empty controller in tasksByKey.
        BaseAdController keyQueue = getOrCreateKeyQueue(task);
        if (keyQueue != null) {
            keyQueue.discard(task);
        }
    }

    /** Returns the controller for the task's key, or null when the key is empty. */
    public final BaseAdController getOrCreateKeyQueue(Dispatcher task) {
        String key = task.getRequest().getValue();
        if (key.length() == 0) {
            return null;
        }
        BaseAdController keyQueue;
        // Locking makes the get-then-put atomic, so two threads with the same key cannot each
        // build a controller.
        synchronized (this) {
            keyQueue = tasksByKey.get(key);
            if (keyQueue == null) {
                keyQueue = new BaseAdController(key);
                tasksByKey.put(key, keyQueue);
            }
        }
        return keyQueue;
    }

    public final void dispatchToKey(Dispatcher task) {
        BaseAdController keyQueue = getOrCreateKeyQueue(task);
        // A task with an empty key gets no controller and no further status from this method.
        if (keyQueue != null) {
            keyQueue.recycle(task);
        }
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final TaskScheduler instance() {
            return getInstance();
        }

        public final TaskScheduler getInstance() {
            return (TaskScheduler) TaskScheduler.getLazyInstance().getValue();
        }
    }
}
