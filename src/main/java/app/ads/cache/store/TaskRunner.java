/*
 * Drives one ad request through its dispatch lifecycle and reports each stage to an optional
 * listener. onResult is the entry point: STARTED arms a 60-second timer, LOADED calls
 * resolveAndDispatch, and the other terminal results call attach. resolveAndDispatch reuses the
 * current call or asks AdCacheManager for a cached entry. Results that map to a CacheAction reach
 * the listener as a TypedValue2 of owner, action and text. Priority and timeout are read from the
 * owner descriptor.
 */
package app.ads.cache.store;

import ads.banner.BannerConfig;
import app.ui.container.model.TypedValue2;
import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Descriptor;
import app.cache.table.entry.Pair;
import app.ui.logging.TaggedLogger;
import app.core.module.callback.Callback2;
import app.ads.host.DispatchResult;
import app.ads.host.NativeAdWrapper;
import app.dispatch.request.AbstractDispatcher;
import app.strings.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TaskRunner extends AbstractDispatcher {
    public final Descriptor owner;
    public final Pair fallback;
    public final Callback2<TypedValue2<Descriptor>> listener;
    public final String logTag;

    public TaskRunner(Descriptor owner, Pair fallback, Callback2<TypedValue2<Descriptor>> listener) {
        super(owner, fallback);
        this.owner = owner;
        this.fallback = fallback;
        this.listener = listener;
        // This runs after the fields are assigned because getFallback returns the fallback field,
        // which would still be null if it were read earlier.
        logTag = StringDecoder.decode(new byte[]{}, 78) + getFallback().getName() + "]";
    }

    // Kotlin default-argument bridge: bit value 4 in the mask means the listener was left out.
    public TaskRunner(Descriptor owner, Pair fallback, Callback2 listener, int defaultsMask,
            DefaultConstructorMarker marker) {
        // A null listener means every report in this class is skipped, since both places that send
        // to the listener check for null first.
        this(owner, fallback, (defaultsMask & 4) != 0 ? null : listener);
    }

    public final void resolveAndDispatch() {
        NativeAdWrapper call = getCall();
        boolean resolved = true;
        String message = "";
        // Without a current call, try to get one from the cache
        if (call == null) {
            NativeAdWrapper created = AdCacheManager.Companion.get().getOrCreateEntry(getFallback());
            // When the cache yields nothing, resolved turns false and message names the fallback,
            // so the listener receives FAILED with that text; on success message stays empty.
            if (created == null) {
                message = StringDecoder.decode(new byte[]{}, 56) + getFallback().getName() + "]";
                resolved = false;
            } else {
                setCall(created);
            }
        }
        TaggedLogger.log$default(BannerConfig.INSTANCE, logTag,
                StringDecoder.decode(new byte[]{}, 227) + resolved
                        + StringDecoder.decode(new byte[]{}, 225) + message, null, 4, null);
        // If asAction returns null for the chosen result, the listener is not called at all.
        CacheAction moduleResult = (resolved ? DispatchResult.LOADED : DispatchResult.FAILED).asAction();
        if (moduleResult != null) {
            Callback2<TypedValue2<Descriptor>> listener = this.listener;
            if (listener != null) {
                listener.onResult(new TypedValue2<>(getOwner(), moduleResult, message));
            }
        }
    }

    @Override
    public int getPriority() {
        return getOwner().getDepth();
    }

    @Override
    public Descriptor getOwner() {
        return owner;
    }

    @Override
    public int getTimeout() {
        return getOwner().getRank();
    }

    @Override
    public void attach() {
        super.attach();
    }

    @Override
    public void onResult(DispatchResult result, String tag) {
        switch (result) {
            case STARTED:
                // Arms a 60000 ms (60 s) timer; the result then still falls through to the
                // listener forwarding below.
                startTimer(60000L);
                break;
            case LOADED:
                // LOADED returns early, so the generic forwarding below is skipped and the
                // listener hears only the LOADED or FAILED report from resolveAndDispatch, which
                // carries its message instead of tag.
                resolveAndDispatch();
                attach();
                return;
            case CANCELLED:
            case FAILED:
            case TIMED_OUT:
            case DISMISSED:
                attach();
                break;
            default:
                break;
        }

        // Forward the result to the listener
        CacheAction moduleResult = result.asAction();
        if (moduleResult != null) {
            Callback2<TypedValue2<Descriptor>> listener = this.listener;
            if (listener != null) {
                listener.onResult(new TypedValue2<>(getOwner(), moduleResult, tag));
            }
        }
    }

    @Override
    public Pair getFallback() {
        return fallback;
    }

    public static final class Companion {}
}
