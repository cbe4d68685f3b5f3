package app.ad.callback;

import app.ad.model.AdItem;
import app.ad.model.LayoutRes;
import app.ad.model.PayResult;
import ads.banner.BannerConfig;
import app.ads.host.DispatchResult;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.ui.logging.TaggedLogger;
import runtime.checks.Preconditions;

/**
 * Maps each display callback of a tagged ad to a dispatch state on the inherited navigator and
 * logs it under a label built from the tag. Start, pause, resume and destroy set SHOWN, PAUSE,
 * RESUME and CLOSED directly. Failure and state-change callbacks set FAILED only while the ad is
 * not shown. setStatusText and setMessage each take a non-null text, log the event and pass the
 * text to applyState with STATUS or MESSAGE. The $default helper supplies a default status text.
 */
public class LifecycleLogger extends FragmentNavigator implements LayoutRes.Callback {

    public final String tag;
    public final String label;

    public LifecycleLogger(String tag) {
        this.tag = tag;
        // The label is built once from the tag, as the decoded prefix, the tag and a closing
        // bracket.
        label = StringDecoder.decode(new byte[]{}, 158) + tag + "]";
    }

    @Override
    public String getTag() {
        return tag;
    }

    // Bit 0 of the mask selects the default status text.
    public static void animateProgress$default(LifecycleLogger lifecycleLogger, String str, int i, Object obj) {
        // A non-null last argument is rejected with UnsupportedOperationException before any
        // default is applied.
        if (obj != null) {
            throw new UnsupportedOperationException(StringDecoder2.decode(new byte[]{}, 1));
        }
        if ((i & 1) != 0) {
            // With mask 1 the caller's str is replaced, and with mask 0 it is passed through
            // unchanged.
            str = StringDecoder.decode(new byte[]{}, 49);
        }
        lifecycleLogger.setStatusText(str);
    }

    @Override
    public void onStart(AdItem adItem) {
        TaggedLogger.log(BannerConfig.INSTANCE, label, StringDecoder.decode(new byte[]{}, 224) + getTag() + StringDecoder.decode(new byte[]{}, 237), null, 4, null);
        setState$default(this, DispatchResult.SHOWN, null, 2, null);
    }

    @Override
    public void onFailure(PayResult payResult) {
        TaggedLogger.log(BannerConfig.INSTANCE, label, new StringBuilder(StringDecoder.decode(new byte[]{}, 181)).append(getTag()).append(StringDecoder.decode(new byte[]{}, 138)).append(payResult == null ? null : payResult.toJson()).toString(), null, 4, null);
        // Once the ad is shown, a later failure is logged but does not set FAILED.
        if (!isShown()) {
            setState$default(this, DispatchResult.FAILED, null, 2, null);
        }
    }

    @Override
    public void onStateChange(AdItem adItem, PayResult payResult) {
        TaggedLogger.log(BannerConfig.INSTANCE, label, new StringBuilder(StringDecoder.decode(new byte[]{}, 61)).append(getTag()).append(StringDecoder.decode(new byte[]{}, 194)).append(payResult == null ? null : payResult.toJson()).toString(), null, 4, null);
        // Same guard as in onFailure, so a state change after showing leaves the state as it is.
        if (!isShown()) {
            setState$default(this, DispatchResult.FAILED, null, 2, null);
        }
    }

    public final void setStatusText(String message) {
        // A null message throws here, before anything is logged or applied.
        Preconditions.requireNonNullValue(message, StringDecoder2.decode(new byte[]{}, 135));
        // The log line contains the tag but not the message text.
        TaggedLogger.log(BannerConfig.INSTANCE, label, StringDecoder2.decode(new byte[]{}, 207) + getTag() + StringDecoder2.decode(new byte[]{}, 193), null, 4, null);
        applyState(DispatchResult.STATUS, message);
    }

    @Override
    public void onTimeout() {
        TaggedLogger.log(BannerConfig.INSTANCE, label, StringDecoder2.decode(new byte[]{}, 207) + getTag() + StringDecoder.decode(new byte[]{}, 91), null, 4, null);
        // Unlike the watchdog's onTimeout, no DISMISSED state follows the timed-out state.
        applyState(DispatchResult.TIMED_OUT, StringDecoder.decode(new byte[]{}, 236));
    }

    @Override
    public void onPause(AdItem adItem) {
        TaggedLogger.log(BannerConfig.INSTANCE, label, StringDecoder2.decode(new byte[]{}, 98) + getTag() + StringDecoder.decode(new byte[]{}, 236), null, 4, null);
        setState$default(this, DispatchResult.PAUSE, null, 2, null);
    }

    @Override
    public void onResume(AdItem adItem) {
        TaggedLogger.log(BannerConfig.INSTANCE, label, StringDecoder2.decode(new byte[]{}, 0) + getTag() + StringDecoder2.decode(new byte[]{}, 82), null, 4, null);
        setState$default(this, DispatchResult.RESUME, null, 2, null);
    }

    @Override
    public void onDestroy(AdItem adItem) {
        TaggedLogger.log(BannerConfig.INSTANCE, label, StringDecoder.decode(new byte[]{}, 96) + getTag() + StringDecoder.decode(new byte[]{}, 219), null, 4, null);
        setState$default(this, DispatchResult.CLOSED, null, 2, null);
    }

    public final void setMessage(String message) {
        // A null message is rejected before logging, as in setStatusText.
        Preconditions.requireNonNullValue(message, StringDecoder.decode(new byte[]{}, 170));
        TaggedLogger.log(BannerConfig.INSTANCE, label, StringDecoder.decode(new byte[]{}, 86) + getTag() + StringDecoder.decode(new byte[]{}, 128), null, 4, null);
        // The message goes to applyState with MESSAGE, while setStatusText uses STATUS.
        applyState(DispatchResult.MESSAGE, message);
    }
}
