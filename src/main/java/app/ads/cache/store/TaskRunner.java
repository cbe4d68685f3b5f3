package app.ads.cache.store;

import app.ads.common.base.config.LogLevel;
import app.ui.container.model.TypedValue2;
import app.ads.common.base.config.event.model.CacheTasks;
import app.ads.common.base.config.event.model.ModuleResult;
import app.ads.common.base.config.event.model.TypedValue;
import app.ads.common.base.logging.Logger;
import app.ads.common.function.Callback2;
import app.ads.host.DispatchResult;
import app.ads.host.NativeAdWrapper;
import app.dispatch.request.AbstractDispatcher;
import app.support.internal.text.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TaskRunner extends AbstractDispatcher {
    public final CacheTasks owner;
    public final TypedValue fallback;
    public final Callback2<TypedValue2<CacheTasks>> listener;
    public final String logTag;

    public TaskRunner(CacheTasks owner, TypedValue fallback, Callback2<TypedValue2<CacheTasks>> listener) {
        super(owner, fallback);
        this.owner = owner;
        this.fallback = fallback;
        this.listener = listener;
        logTag = StringDecoder.decode(new byte[]{}, 78) + getFallback().getName() + "]";
    }

    // Kotlin default-argument bridge: bit value 4 in the mask means the listener was left out.
    public TaskRunner(CacheTasks owner, TypedValue fallback, Callback2 listener, int defaultsMask,
            DefaultConstructorMarker marker) {
        this(owner, fallback, (defaultsMask & 4) != 0 ? null : listener);
    }

    public final void resolveAndDispatch() {
        NativeAdWrapper call = getCall();
        boolean resolved = true;
        String message = "";
        // Without a current call, try to get one from the cache
        if (call == null) {
            NativeAdWrapper created = AdCache.Companion.getInstance().getOrCreateEntry(getFallback());
            if (created == null) {
                message = StringDecoder.decode(new byte[]{}, 56) + getFallback().getName() + "]";
                resolved = false;
            } else {
                setCall(created);
            }
        }
        Logger.log$default(LogLevel.DEBUG, logTag,
                StringDecoder.decode(new byte[]{}, 227) + resolved
                        + StringDecoder.decode(new byte[]{}, 225) + message, null, 4, null);
        ModuleResult moduleResult = DispatchResult.SUCCESS.asAction();
        if (moduleResult != null) {
            Callback2<TypedValue2<CacheTasks>> listener = this.listener;
            if (listener != null) {
                listener.invoke(new TypedValue2<>(getOwner(), moduleResult, message));
            }
        }
    }

    @Override
    public int getPriority() {
        return getOwner().getPriority();
    }

    @Override
    public CacheTasks getOwner() {
        return owner;
    }

    @Override
    public int getTimeout() {
        return getOwner().getTimeoutMs();
    }

    @Override
    public void attach() {
        super.attach();
    }

    @Override
    public void onResult(DispatchResult result, String tag) {
        switch (result) {
            case Deferred:
                scheduleTimeout(60000L);
                break;
            case Success:
                resolveAndDispatch();
                attach();
                return;
            case Ignored:
            case Retry:
            case FailureNoRetry:
            case GivenUp:
                attach();
                break;
            default:
                break;
        }

        // Forward the result to the listener
        ModuleResult moduleResult = result.asAction();
        if (moduleResult != null) {
            Callback2<TypedValue2<CacheTasks>> listener = this.listener;
            if (listener != null) {
                listener.invoke(new TypedValue2<>(getOwner(), moduleResult, tag));
            }
        }
    }

    @Override
    public TypedValue getFallback() {
        return fallback;
    }

    public static final class Companion {}
}
