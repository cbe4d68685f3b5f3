package app.net.call.dispatch.control;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.common.base.config.LogLevel;
import app.ads.common.base.config.event.model.TypedValue;
import ads.banner.RequestConfig;
import app.ads.common.base.logging.Logger;
import app.ads.common.function.Predicate;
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
    public static final Lazy<TaskScheduler> lazyInstance = LazyKt.lazy(SchedulerFactory.INSTANCE);
    public final ConcurrentHashMap<String, CallController> tasksByKey = new ConcurrentHashMap<>();
    public final ObjectPool<Dispatcher> queue = new ObjectPool<>();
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
        Dispatcher.DefaultImpls.sendUI$default(task, DispatchResult.DEFERRED, null, 2, null);
        queue.recycle(task);
        drain();
    }

    /** Returns false as soon as one filter predicate matches the task's request. */
    public final boolean passesFilters(Dispatcher task) {
        Iterator<Predicate<TypedValue, Boolean>> iterator = RequestConfig.getInstance()
                .getPredicates().iterator();
        while (iterator.hasNext()) {
            Predicate<TypedValue, Boolean> predicate = iterator.next();
            Boolean matched = predicate.apply(task.getRequest());
            if (matched) {
                Logger.log$default(LogLevel.DEBUG,
                        StringDecoder.decode(new byte[]{}, 159),
                        StringDecoder.decode(new byte[]{}, 207) + task.getRequest() + "]", null, 4,
                        null);
                return false;
            }
        }
        return true;
    }

    public final void enqueueFirst(Dispatcher task) {
        Dispatcher.DefaultImpls.sendUI$default(task, DispatchResult.DEFERRED, null, 2, null);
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
                draining.set(false);
                return;
            }
            if (passesFilters(task)) {
                dispatchToKey(task);
                continue;
            }
            Dispatcher.DefaultImpls.sendUI$default(task, DispatchResult.IGNORED, null, 2, null);
        }
    }

    public final void submit(Dispatcher task) {
        queue.discard(task);
        CallController keyQueue = getOrCreateKeyQueue(task);
        if (keyQueue != null) {
            keyQueue.dequeue(task);
        }
    }

    /** Returns the controller for the task's key, or null when the key is empty. */
    public final CallController getOrCreateKeyQueue(Dispatcher task) {
        String key = task.getRequest().adUnitCold();
        if (key.length() == 0) {
            return null;
        }
        CallController keyQueue;
        synchronized (this) {
            keyQueue = tasksByKey.get(key);
            if (keyQueue == null) {
                keyQueue = new CallController(key);
                tasksByKey.put(key, keyQueue);
            }
        }
        return keyQueue;
    }

    public final void dispatchToKey(Dispatcher task) {
        CallController keyQueue = getOrCreateKeyQueue(task);
        if (keyQueue != null) {
            keyQueue.onFailure(task);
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
