/*
 * Sends lifecycle events tagged with a client ID through the shared event dispatcher. Each report
 * method builds a map with one entry holding the client ID, passes it to track with an event name,
 * and then clears the map. Keys and event names are decoded again on every call instead of being
 * stored.
 */
package app.kvstore;

import android.content.Context;

import analytics.throttle.EventDispatcher;
import app.base.AppContextHolder;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import androidx.collection.ArrayMap;

public final class EventReporter {
    public static final EventReporter shared = new EventReporter();

    private final Context getContext() {
        return AppContextHolder.Companion.getContext();
    }


    public final void reportLaunch(String clientID) {
        // A new map is made on each call, so events never share entries.
        ArrayMap<String, String> data = new ArrayMap<>();
        data.put(StringDecoder2.decode(new byte[]{}, 161), clientID);
        EventDispatcher.INSTANCE.track(StringDecoder2.decode(new byte[]{}, 46), data);

        data.clear();
    }

    public final void reportPause(String clientID) {
        ArrayMap<String, String> data = new ArrayMap<>();
        // This key comes from StringDecoder, while reportLaunch decodes its key with
        // StringDecoder2.
        data.put(StringDecoder.decode(new byte[]{}, 87), clientID);
        EventDispatcher.INSTANCE.track(StringDecoder2.decode(new byte[]{}, 218), data);

        data.clear();
    }

    public final void reportResume(String clientID) {
        ArrayMap<String, String> data = new ArrayMap<>();
        data.put(StringDecoder.decode(new byte[]{}, 117), clientID);
        EventDispatcher.INSTANCE.track(StringDecoder.decode(new byte[]{}, 141), data);

        data.clear();
    }

    public final void reportStop(String clientID) {
        ArrayMap<String, String> data = new ArrayMap<>();
        data.put(StringDecoder.decode(new byte[]{}, 167), clientID);
        EventDispatcher.INSTANCE.track(StringDecoder.decode(new byte[]{}, 49), data);

        data.clear();
    }
}
