/*
 * Logs each ad load callback under a label built from the session type, and moves the inherited
 * dispatch state through LOADED, FAILED, TIMED_OUT and DISMISSED. The constructor starts the
 * inherited timer with the given timeout, so the timer runs from the moment the object is built. A
 * successful subscribe may pass the item to the shared dispatcher and store a wrapper for it in
 * the ad cache. A reconnect closes the load: it marks it failed if nothing loaded, dismisses it
 * and cancels the timer.
 */
package app.ad.callback;

import app.ad.model.AdItem;
import app.ad.model.LayoutRes;
import app.ad.model.PayResult;
import ads.banner.BannerConfig;
import app.ads.cache.store.AdCacheManager;
import app.ads.host.DispatchResult;
import app.cache.table.entry.Pair;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.config.helper.ActionDispatcher;
import app.ui.logging.TaggedLogger;
import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.checks.Preconditions;

public class ConnectionWatchdog extends FragmentNavigator implements LayoutRes.Listener {
    public final Pair session;
    public final long timeoutMillis;
    public final String tagLabel;

    public ConnectionWatchdog(Pair session, long timeoutMillis) {
        this.session = session;
        this.timeoutMillis = timeoutMillis;
        // The label is the decoded prefix, the session type and a closing bracket;
        // session.getType() is called here, so a null session throws at construction.
        tagLabel = StringDecoder2.decode(new byte[]{}, 43) + session.getType() + "]";
        // The timer starts with the same timeoutMillis value that was stored in the field above.
        startTimer(timeoutMillis);
    }

    // Bit 1 of the mask selects the default timeout of 30 seconds.
    public ConnectionWatchdog(Pair pair, long j, int i, DefaultConstructorMarker constructorMarker) {
        // For example, mask 2 with j = 5000 gives 30000, and mask 0 keeps 5000.
        this(pair, (i & 2) != 0 ? 30000L : j);
    }

    @Override
    public void onFailure(PayResult payResult) {
        // A null payResult is logged as null text rather than skipped.
        TaggedLogger.log(BannerConfig.INSTANCE, tagLabel, Preconditions.concat(StringDecoder2.decode(new byte[]{}, 188), payResult == null ? null : payResult.toJson()), null, 4, null);
    }

    @Override
    public void onTimeout2() {
        TaggedLogger.log(BannerConfig.INSTANCE, tagLabel, StringDecoder2.decode(new byte[]{}, 9) + getTag() + StringDecoder2.decode(new byte[]{}, 247), null, 4, null);
        // Only TIMED_OUT is set here, while onTimeout also applies a message and then dismisses.
        setState$default(this, DispatchResult.TIMED_OUT, null, 2, null);
    }

    @Override
    public void onTimeout() {
        TaggedLogger.log(BannerConfig.INSTANCE, tagLabel, StringDecoder.decode(new byte[]{}, 188), null, 4, null);
        // The timed-out state and its message are applied before DISMISSED, so the dismissal is
        // the last state set.
        applyState(DispatchResult.TIMED_OUT, StringDecoder.decode(new byte[]{}, 135));
        setState$default(this, DispatchResult.DISMISSED, null, 2, null);
    }

    @Override
    public void onEvent(AdItem adItem, PayResult payResult) {
        TaggedLogger.log(BannerConfig.INSTANCE, tagLabel, new StringBuilder(StringDecoder2.decode(new byte[]{}, 249)).append(ActionDispatcher.INSTANCE.describe(adItem)).append(StringDecoder.decode(new byte[]{}, 223)).append(payResult == null ? null : payResult.toJson()).toString(), null, 4, null);
    }

    @Override
    public void onReconnect() {
        TaggedLogger.log(BannerConfig.INSTANCE, tagLabel, StringDecoder.decode(new byte[]{}, 235) + getTag() + StringDecoder.decode(new byte[]{}, 33), null, 4, null);
        // FAILED is recorded only when nothing has loaded, but DISMISSED is set in both cases.
        if (!isLoaded()) {
            setState$default(this, DispatchResult.FAILED, null, 2, null);
        }
        setState$default(this, DispatchResult.DISMISSED, null, 2, null);
        // The timer is cancelled only after both state changes.
        cancelTimer();
    }

    @Override
    public void onSubscribe(AdItem adItem) {
        TaggedLogger.log(BannerConfig.INSTANCE, tagLabel, StringDecoder2.decode(new byte[]{}, 218) + getTag() + StringDecoder.decode(new byte[]{}, 208), null, 4, null);
        // A null item skips the dispatch and the cache entry, but LOADED is still set below.
        if (adItem != null) {
            ActionDispatcher actionDispatcher = ActionDispatcher.INSTANCE;
            // The item is dispatched and cached only when the dispatcher accepts this session.
            if (actionDispatcher.canHandle(session)) {
                actionDispatcher.dispatch(adItem, DispatchResult.LOADED);
                app.ads.host.NativeAdWrapper nativeAdWrapper = new app.ads.host.NativeAdWrapper(session, adItem);
                // The cache entry is keyed by session.getValue().
                AdCacheManager.Companion.get().addEntry(session.getValue(), nativeAdWrapper);
            }
        }
        setState$default(this, DispatchResult.LOADED, null, 2, null);
    }
}
