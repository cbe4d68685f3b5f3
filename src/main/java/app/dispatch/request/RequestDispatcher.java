/*
 * Request handler tied to one descriptor and one pair, reporting its outcome through a finish
 * callback. complete() starts the timer from the descriptor's timestamp and puts the handler at
 * the front of the scheduler queue. attach() clears the wrapper's view and submits the handler to
 * the scheduler. onResult sends LOADED to resolve, which takes a wrapper from the cache if none is
 * set yet, logs the outcome and reports LOADED or FAILED. Any other result goes straight to the
 * callback. Priority and timeout come from the descriptor's depth and rank.
 */
package app.dispatch.request;

import app.ads.host.DispatchResult;
import app.ads.host.NativeAdWrapper;
import app.ads.cache.store.AdCacheManager;
import app.net.call.dispatch.control.TaskScheduler;
import app.ui.kit.callback.FinishCallback;
import ads.banner.BannerConfig;
import app.cache.table.entry.Descriptor;
import app.cache.table.entry.Pair;
import app.ui.logging.TaggedLogger;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import runtime.checks.Preconditions;

public final class RequestDispatcher extends AbstractDispatcher {

    public final Descriptor dispatcher;
    public final Pair fallback;
    // Request delivers result variable
    public final FinishCallback<DispatchResult, String> resultHandler;

    /**
     *
     * @param item       Descriptor item
     * @param fallback   Pair info
     * @param resultHandler Invoked when request result returned
     */
    public RequestDispatcher(Descriptor item, Pair fallback, FinishCallback<DispatchResult, String> resultHandler) {
        // The base constructor already rejects a null item or pair, and it reads the pair's name
        // before these checks run.
        super(item, fallback);
        Preconditions.requireNonNullValue(item, StringDecoder.decode(new byte[] {}, 68));
        Preconditions.requireNonNullValue(fallback, StringDecoder2.decode(new byte[] {}, 242));
        Preconditions.requireNonNullValue(resultHandler, StringDecoder2.decode(new byte[] {}, 101));
        this.dispatcher = item;
        this.fallback = fallback;
        this.resultHandler = resultHandler;
    }

    @Override
    public int getPriority() {
        // Priority is the owner descriptor's depth value.
        return getOwner().getDepth();
    }

    @Override
    public int getTimeout() {
        // Timeout is the owner descriptor's rank value.
        return getOwner().getRank();
    }

    @Override
    public Descriptor getOwner() {
        return dispatcher;
    }

    @Override
    public Pair getFallback() {
        return fallback;
    }

    @Override
    public void setCall(NativeAdWrapper call) {
        super.setCall(call);
        if (call != null) {
            // Each non-null wrapper set here is marked dismissible after the base class has
            // stopped the timer and applied its state.
            call.setDismissible(true);
        }
    }

    @Override
    public void attach() {
        super.attach();
        cancelTimer();
        // After the base class stops the timer and clears the wrapper's view, the handler goes to
        // the shared scheduler.
        TaskScheduler.Companion.getInstance().submit(this);
    }

    @Override
    public void onResult(DispatchResult result, String message) {
        Preconditions.requireNonNullValue(result, StringDecoder.decode(new byte[] {}, 69));
        Preconditions.requireNonNullValue(message, StringDecoder.decode(new byte[] {}, 205));
        // LOADED is not forwarded directly, because resolve must first confirm a wrapper exists,
        // so the callback can still receive FAILED. Other results reach the callback with their
        // message unchanged.
        if (result == DispatchResult.LOADED) {
            resolve();
        } else {
            resultHandler.onFinish(result, message);
        }
    }

    public final void complete() {
        // The timer starts from the descriptor's timestamp before queuing, and enqueueFirst places
        // this handler ahead of those already waiting.
        startTimer(getOwner().getTimestamp());
        TaskScheduler.Companion.getInstance().enqueueFirst(this);
    }

    public final void resolve() {
        // Without a wrapper yet, try to take one from the cache for this request
        boolean success = true;
        String message = "";
        // If a wrapper is already set, the cache is skipped, and the result is LOADED with an
        // empty message.
        if (getCall() == null) {
            NativeAdWrapper callback = AdCacheManager.Companion.get().getOrCreateEntry(getFallback());
            if (callback == null) {
                // On a cache miss, the message ends with the pair's name and "]". setCall is not
                // reached, so the timer is not stopped here.
                message = StringDecoder2.decode(new byte[] {}, 67) + getFallback().getName() + "]";
                success = false;
            } else {
                setCall(callback);
            }
        }
        // The success flag and message are logged before the callback receives the matching LOADED
        // or FAILED result.
        TaggedLogger.log(BannerConfig.INSTANCE, StringDecoder.decode(new byte[] {}, 47), StringDecoder2.decode(new byte[] {}, 144) + success + StringDecoder2.decode(new byte[] {}, 149) + message, null, 4, null);
        // Invoke callback
        resultHandler.onFinish(success ? DispatchResult.LOADED : DispatchResult.FAILED, message);
    }
}
