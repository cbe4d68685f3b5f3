/*
 * Reports analytics events through the shared EventDispatcher singleton, reached via the single
 * INSTANCE field. Lifecycle methods pass a bare event name, decoded at call time, to log. Page and
 * search methods build a one-entry ArrayMap of parameters and pass it with an event name to track.
 * Event and parameter names come from StringDecoder, AltStringDecoder or Texts, and no state is
 * kept between calls.
 */
package app.settings.store2;

import android.content.Context;

import androidx.collection.ArrayMap;

import app.base.AppContextHolder;
import app.common.base.res.text.strings.Texts;
import analytics.throttle.EventDispatcher;
import sdk.util.text.codec.decode.AltStringDecoder;
import app.strings.StringDecoder;

/**
 * 事件上报
 */
public final class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();

    private final Context getContext() {
        return AppContextHolder.INSTANCE.getContext();
    }

    public final void trackAppStart() {
        EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 39));
    }

    public final void trackAppStop() {
        EventDispatcher.INSTANCE.log(AltStringDecoder.decode(new byte[]{}, 127));
    }

    public final void trackPageEnter(String str) {
        // A fresh map is built on each call, so separate calls share no parameter state.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put(AltStringDecoder.decode(new byte[]{}, 6), str);
        EventDispatcher.INSTANCE.track(StringDecoder.decode(new byte[]{}, 158), params);
        params.clear();
    }

    public final void trackPageExit(String str) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put(StringDecoder.decode(new byte[]{}, 225), str);
        EventDispatcher.INSTANCE.track(AltStringDecoder.decode(new byte[]{}, 58), params);
        params.clear();
    }

    public final void trackForeground() {
        EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 74));
    }

    public final void trackBackground() {
        EventDispatcher.INSTANCE.log(AltStringDecoder.decode(new byte[]{}, 155));
    }

    public final void addSearchSubmitEvent(String keyword) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Unlike the page methods, the key and event name come from Texts rather than a decoder,
        // and this map is not cleared afterwards.
        params.put(Texts.searchKeywordParam(), keyword);
        EventDispatcher.INSTANCE.track(Texts.searchSubmitEvent(), params);
    }
}
