/*
 * Base request handler that keeps the ad wrapper found for a request and reacts to its arrival.
 * Subclasses supply the owner descriptor and the fallback pair. The fallback pair also serves as
 * the request entry. setCall stores a wrapper and, when it is non-null, stops the timer and
 * applies the wrapper's ad info against the owner. dispatch checks its arguments and passes them
 * to show. attach stops the timer and clears the current wrapper's view.
 */
package app.dispatch.request;

import app.config.helper.ActionDispatcher;
import app.ads.host.DispatchResult;
import app.ads.host.NativeAdWrapper;
import app.ad.callback.LifecycleLogger;
import app.cache.table.entry.Descriptor;
import app.cache.table.entry.Pair;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import runtime.checks.Preconditions;

/**
 * Abstract request-handling class.
 * Holds the ad wrapper obtained for a request and forwards results to the lifecycle logger.
 */
public abstract class AbstractDispatcher extends LifecycleLogger implements Dispatcher {

    public NativeAdWrapper callback;

    static {
        StringDecoder2.decode(new byte[] {}, 51);
    }

    public AbstractDispatcher(Descriptor descriptor, Pair data) {
        // Java requires the super call to run first, so data.getName() runs before the null check
        // below, and a null pair fails here first.
        super(data.getName());
        Preconditions.requireNonNullValue(descriptor, StringDecoder2.decode(new byte[] {}, 29));
        Preconditions.requireNonNullValue(data, StringDecoder2.decode(new byte[] {}, 157));
    }

    public abstract Descriptor getOwner();

    public abstract Pair getFallback();

    @Override
    public Pair getRequest() {
        // The request entry is whatever pair the subclass returns as its fallback.
        return getFallback();
    }

    public NativeAdWrapper getCall() {
        return callback;
    }

    @Override
    public void setCall(NativeAdWrapper call) {
        // The field is overwritten even with null, but then the timer keeps running and no state
        // is applied.
        this.callback = call;
        if (call != null) {
            cancelTimer();
            // Once a wrapper exists, the pending timer is stopped and the wrapper's ad info is
            // applied for the owner descriptor.
            ActionDispatcher.INSTANCE.applyState(call.getAdInfo(), getOwner());
        }
    }

    @Override
    public void dispatch(DispatchResult result, String message) {
        Preconditions.requireNonNullValue(result, StringDecoder.decode(new byte[] {}, 127));
        Preconditions.requireNonNullValue(message, StringDecoder2.decode(new byte[] {}, 229));
        // Both arguments must be non-null before show receives them.
        show(result, message);
    }

    @Override
    public void onTimeout() {
        super.onTimeout();
        // After the base timeout handling runs, a fixed message is set.
        setMessage(StringDecoder.decode(new byte[] {}, 158));
    }

    public void attach() {
        cancelTimer();
        // The field is read once into a local, so the null check and clearView use the same
        // reference.
        NativeAdWrapper callback = this.callback;
        if (callback != null) callback.clearView();
    }

    public static final class Companion {}
}
