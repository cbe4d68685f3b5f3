package app.dispatch.request;

import app.ads.host.DispatchResult;
import app.ads.host.NativeAdWrapper;
import app.ads.cache.store.AdCacheManager;
import app.net.call.dispatch.control.TaskScheduler;
import app.sdk.common.callback.FinishCallback;
import ads.banner.BannerConfig;
import app.cache.table.entry.Descriptor;
import app.cache.table.entry.Pair;
import app.sdk.common.support.logging.Logger;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import lib.runtime.checks.Preconditions;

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
        return getOwner().getDepth();
    }

    @Override
    public int getTimeout() {
        return getOwner().getTimeout();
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
            call.setDismissible(true);
        }
    }

    @Override
    public void attach() {
        super.attach();
        cancelTimer();
        TaskScheduler.Companion.getInstance().remove(this);
    }

    @Override
    public void onResult(DispatchResult result, String message) {
        Preconditions.requireNonNullValue(result, StringDecoder.decode(new byte[] {}, 69));
        Preconditions.requireNonNullValue(message, StringDecoder.decode(new byte[] {}, 205));
        if (result == DispatchResult.SUCCESS) {
            resolve();
        } else {
            resultHandler.invoke(result, message);
        }
    }

    public final void complete() {
        startTimer(getOwner().getTimestamp());
        TaskScheduler.Companion.getInstance().enqueueFirst(this);
    }

    public final void resolve() {
        // Without a wrapper yet, try to take one from the cache for this request
        boolean success = true;
        String message = "";
        if (getCall() == null) {
            NativeAdWrapper callback = AdCacheManager.Companion.getInstance().getOrCreateEntry(getFallback());
            if (callback == null) {
                message = StringDecoder2.decode(new byte[] {}, 67) + getFallback().getName() + "]";
                success = false;
            } else {
                setCall(callback);
            }
        }
        Logger.e(BannerConfig.INSTANCE, StringDecoder.decode(new byte[] {}, 47), StringDecoder2.decode(new byte[] {}, 144) + success + StringDecoder2.decode(new byte[] {}, 149) + message, null, 4, null);
        // Invoke callback
        resultHandler.invoke(success ? DispatchResult.SUCCESS : DispatchResult.FAILED, message);
    }
}
