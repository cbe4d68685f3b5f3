/*
 * Runs one ad slot's queue of dispatchers, identified by key. A dispatcher is taken from the pool,
 * or from the ad cache by key, and is then either given an ad already in the cache or started on a
 * load through LayoutRes with a DispatchCallback. The inProgress flag allows one load at a time:
 * dispatch sets it, and finish clears it and calls resume to pick the next dispatcher. The
 * callback passes each result on to its dispatcher and, on DISMISSED, calls finish, so each
 * finished load moves the queue forward.
 */
package app.net.call.dispatch.core.control;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ad.model.LayoutRes;
import app.ads.cache.store.AdCacheManager;
import app.ads.cache.store.TaskRunner;
import app.ad.callback.ConnectionWatchdog;
import app.dispatch.request.Dispatcher;
import app.dispatch.request.RequestDispatcher;
import app.ads.host.DispatchResult;
import app.ads.host.NativeAdWrapper;
import com.app.display.core.pool.ObjectPool;
import ads.banner.BannerConfig;
import app.cache.table.entry.Index;
import app.cache.table.entry.Pair;
import ads.banner.RequestConfig;
import app.ui.logging.TaggedLogger;
import app.strings.codec.core.bytes.SecondaryStringDecoder;
import app.strings.StringDecoder;
import runtime.checks.Preconditions;

/**
 * 广告播控管理控制器
 */
public final class BaseAdController {

    /**
     * 从基本广告控制器完成
     */
    public static final void finishFrom(BaseAdController baseAdController, boolean async) {
        // Lets the inner DispatchCallback reach finish on the controller that created it.
        baseAdController.finish(async);
    }

    /**
     * Used in log lines and as the lookup key for findAd in the ad cache.
     */
    public final String key;
    /**
     * Holds the waiting dispatchers; recycle, discard, release and acquire all go through it.
     */
    public final ObjectPool<Dispatcher> pool;
    /**
     * True from the moment dispatch starts a load until finish clears it; resume reads it so it
     * never starts a second load while one is running.
     */
    public AtomicBoolean inProgress;

    static {
        StringDecoder.decode(new byte[]{}, 163);
    }

    public BaseAdController(String key) {
        Preconditions.requireNonNullValue(key, StringDecoder.decode(new byte[]{}, 64));
        this.key = key;
        this.pool = new ObjectPool<>();
        this.inProgress = new AtomicBoolean(false);
    }

    /**
     * 将广告交给调度器，发送请求和关闭结果后结束本次调度
     */
    public final void attach(Dispatcher handler, NativeAdWrapper call) {

        BannerConfig config = BannerConfig.INSTANCE;
        TaggedLogger.log(config, StringDecoder.decode(new byte[]{}, 234), StringDecoder.decode(new byte[]{}, 52), null, 4, null);

        // The call is set before both sends so the dispatcher reports LOADED and then DISMISSED
        // for this ad.
        handler.setCall(call);
        Dispatcher.DispatcherDefaults.sendDefault(handler, DispatchResult.LOADED, null, 2, null);
        Dispatcher.DispatcherDefaults.sendDefault(handler, DispatchResult.DISMISSED, null, 2, null);

        // finish calls resume, so one cache hit leads straight on to the next dispatcher; only a
        // RequestDispatcher passes true, which also lets resume search the cache by key.
        finish(handler instanceof RequestDispatcher);
    }

    public final void finish(boolean async) {
        BannerConfig config = BannerConfig.INSTANCE;
        TaggedLogger.log(config, StringDecoder.decode(new byte[]{}, 86), SecondaryStringDecoder.decode(new byte[]{}, 40) + async + "[" + key + "]", null, 4, null);
        // Cleared before resume; otherwise resume would see a load as running and park or fail the
        // next dispatcher.
        inProgress.set(false);
        resume(async);
    }

    /**
     * 回收，回收调度器，底层调用pool，然后继续调度
     */
    public final void recycle(Dispatcher handler) {
        Preconditions.requireNonNullValue(handler, StringDecoder.decode(new byte[]{}, 180));
        this.pool.recycle(handler);
        // Mask 1 makes the wrapper pass false, so only pooled dispatchers are tried, not the key
        // cache.
        resume$default(this, false, 1, null);
    }

    /**
     * 抛弃，抛弃调度器,底层调用pool
     */
    public final void discard(Dispatcher handler) {
        Preconditions.requireNonNullValue(handler, StringDecoder.decode(new byte[]{}, 114));
        // Unlike recycle, this does not call resume.
        this.pool.discard(handler);
    }

    public final Dispatcher current() {
        return pool.acquire();
    }

    public final void resume(boolean findPreviousAd) {

        BannerConfig config = BannerConfig.INSTANCE;

        TaggedLogger.log(config,
                SecondaryStringDecoder.decode(new byte[]{}, 124),
                SecondaryStringDecoder.decode(new byte[]{}, 151) +
                        findPreviousAd + SecondaryStringDecoder.decode(new byte[]{}, 151) +
                        this.pool.size() +
                        SecondaryStringDecoder.decode(new byte[]{}, 31) +
                        key +
                        "]"
                ,
                null, 4, null);
        // Pooled dispatchers come first; the cache by key is searched only when findPreviousAd is
        // true.
        Dispatcher next = this.current();
        if (next == null) {
            next = this.findCached(findPreviousAd);
        }

        //此变量调度器为空
        if (next == null) {
            TaggedLogger.log(
                    config,
                    StringDecoder.decode(new byte[]{}, 198),
                    SecondaryStringDecoder.decode(new byte[]{}, 174),
                    null, 4, null);
            return;
        }

        boolean isRequest = next instanceof RequestDispatcher;
        NativeAdWrapper call;
        boolean needsDispatch;
        // 缓存中已有广告时直接交付，否则需要重新调度
        if (isRequest && (call = AdCacheManager.Companion.get()
                .getOrCreateEntry(((RequestDispatcher) next).getRequest())) != null) {
            attach(next, call);
            needsDispatch = false;
        } else {
            needsDispatch = true;
        }

        TaggedLogger.log(
                config,
                StringDecoder.decode(new byte[]{}, 225),
                SecondaryStringDecoder.decode(new byte[]{}, 0) + needsDispatch + StringDecoder.decode(new byte[]{}, 42) + this.inProgress.get(),
                null, 4, null);

        if (needsDispatch) {
            // 已有调度在进行中：请求调度器放回池中，其余直接失败
            if (this.inProgress.get()) {
                TaggedLogger.log(
                        config,
                        StringDecoder.decode(new byte[]{}, 92),
                        StringDecoder.decode(new byte[]{}, 182),
                        null, 4, null);
                // A request dispatcher goes back to the pool to be tried again at the next resume;
                // any other kind gets FAILED at once.
                if (isRequest) {
                    this.pool.release(next);
                } else {
                    next.dispatch(DispatchResult.FAILED, SecondaryStringDecoder.decode(new byte[]{}, 243));
                }
                return;
            }
            // Reached only when no cached ad was given and no load is running.
            this.dispatch(next);
        }
    }

    public static void resume$default(BaseAdController baseadcontroller, boolean whether, int i, Object obj) {
        // With bit 1 set the argument is ignored, so resume$default(c, true, 1, null) calls
        // resume(false); with mask 0 it calls resume(true).
        baseadcontroller.resume((i & 1) != 0 ? false : whether);
    }

    public final Dispatcher findCached(boolean istop) {
        // When istop is false, null is returned without touching the cache.
        return istop ? AdCacheManager.Companion.get().findAd(key) : null;
    }

    public final void dispatch(Dispatcher handler) {
        Pair request = handler.getRequest();

        BannerConfig config = BannerConfig.INSTANCE;
        TaggedLogger.log(
                config,
                StringDecoder.decode(new byte[]{}, 134),
                Preconditions.format(SecondaryStringDecoder.decode(new byte[]{}, 211), request),
                null, 4, null);

        // Set before the load starts so that any resume in the meantime defers instead of starting
        // another load.
        inProgress.set(true);
        if (handler instanceof TaskRunner) {
            Index index = RequestConfig.Companion.getInstance().getConfigData();
            // A null config counts as not indexed, so the blocked check is made only when the
            // config has an entry of type 0 for this request's name.
            boolean indexed = index != null && index.hasEntryOfType(request.getName(), 0);
            if (indexed && AdCacheManager.Companion.get().isBlocked(request)) {
                TaggedLogger.log(
                        config,
                        SecondaryStringDecoder.decode(new byte[]{}, 23),
                        SecondaryStringDecoder.decode(new byte[]{}, 249),
                        null, 4, null);
                // A blocked request reports CANCELLED and then DISMISSED; finish(false) then
                // clears the flag and resumes with the pool only.
                handler.dispatch(DispatchResult.CANCELLED, SecondaryStringDecoder.decode(new byte[]{}, 43));
                Dispatcher.DispatcherDefaults.sendDefault(handler, DispatchResult.DISMISSED, null, 2, null);
                finish(false);
                return;
            }
        }

        int timeout = handler.getTimeout();
        int priority = handler.getPriority();
        TaggedLogger.log(
                config,
                StringDecoder.decode(new byte[]{}, 178),
                StringDecoder.decode(new byte[]{}, 19) + timeout + SecondaryStringDecoder.decode(new byte[]{}, 101) + priority,
                null, 4, null);

        // A plain load is used only when both values are zero or below: timeout 0 and priority 0
        // take this branch, while timeout 5 and priority 0 take loadWithParams.
        if (timeout <= 0 && priority <= 0) {
            // Each load gets its own callback, tied to the dispatcher that started it.
            LayoutRes.getInstance().load(request.getName(), new DispatchCallback(handler));
        } else {
            LayoutRes.getInstance().loadWithParams(request.getName(), new DispatchCallback(handler), timeout, priority);
        }

    }

    public static final class Marker {

    }

    public final class DispatchCallback extends ConnectionWatchdog {
        public final Dispatcher dispatcher;

        public DispatchCallback(Dispatcher dispatcher) {
            // The watchdog is built from the same request the dispatcher is loading.
            super(dispatcher.getRequest(), 0L, 2, null);
            Preconditions.requireNonNullValue(dispatcher, StringDecoder.decode(new byte[]{}, 17));
            this.dispatcher = dispatcher;
        }

        @Override
        public void onResult(DispatchResult result, String message) {
            Preconditions.requireNonNullValue(result, StringDecoder.decode(new byte[]{}, 222));
            Preconditions.requireNonNullValue(message, StringDecoder.decode(new byte[]{}, 69));
            // The base class handles the result first, then the dispatcher is told.
            super.onResult(result, message);
            this.dispatcher.dispatch(result, message);
            switch (result) {
                case DISMISSED:
                    // Only DISMISSED ends a load and resumes the queue; any other result leaves
                    // inProgress set. The key cache is searched next only if an ad loaded and the
                    // dispatcher is a RequestDispatcher.
                    finishFrom(BaseAdController.this, isLoaded() && this.dispatcher instanceof RequestDispatcher);
                    break;
                default:
                    break;
            }
        }
    }
}
