/*
 * Holds one shared instance that reports cleanup-screen events to EventDispatcher. Each
 * no-argument method logs one event name, decoded from a byte array with its own number.
 * trackEvent instead sends a named event with a one-entry parameter map carrying the caller's type
 * string. The methods keep no state between calls, so they can be called in any order.
 */
package app.settings2;

import android.content.Context;

import analytics.throttle.EventDispatcher;
import app.base.AppContextHolder;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import androidx.collection.ArrayMap;

public final class CleanupActions {
    public static final CleanupActions INSTANCE = new CleanupActions();

    private final Context getContext() {
        return AppContextHolder.Companion.getContext();
    }


    public final void trackCleanup() {
        EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 159));
    }

    public final void trackScan() {
        EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 242));
    }

    public final void trackClear() {
        EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 110));
    }

    /**
     * Builds a new map on each call, holding one entry: the given type under a decoded key. The
     * map is cleared once track has returned.
     */
    public final void trackEvent(String type) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put(ByteStringDecoder.decode(new byte[]{}, 211), type);
        EventDispatcher.INSTANCE.track(StringDecoder.decode(new byte[]{}, 73), params);
        params.clear();
    }

    public final void trackPageView() {
        EventDispatcher.INSTANCE.log(ByteStringDecoder.decode(new byte[]{}, 91));
    }

    public final void trackClick() {
        EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 118));
    }

    public final void trackDismiss() {
        EventDispatcher.INSTANCE.log(ByteStringDecoder.decode(new byte[]{}, 92));
    }
}
