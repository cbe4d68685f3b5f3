/*
 * Sends named analytics events through a shared dispatcher, reached through one eagerly created
 * instance. Most methods log a single event whose name comes from a decoder call. Two methods
 * attach one caller-supplied value in a one-entry map and send it with track. The login methods
 * use literal names. No state is kept between calls.
 */
package app.ui.storage;

import android.content.Context;

import analytics.throttle.EventDispatcher;
import app.base.AppContextHolder;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import androidx.collection.ArrayMap;

public final class EventTracker {

    /**
     * Created when the class loads; the class has no other fields, so every call behaves the same
     * regardless of instance.
     */
    public static final EventTracker instance = new EventTracker();


    /**
     * Returns the application context held by AppContextHolder's companion.
     */
    private final Context getContext() {
        return AppContextHolder.Companion.getContext();
    }

    public final void logAppStart() {
        // Each logging method makes one dispatcher call and returns nothing; any exception thrown
        // by the dispatcher or decoder reaches the caller.
        EventDispatcher.INSTANCE.log(ByteStringDecoder.decode(new byte[]{}, 69));
    }

    public final void logAppExit() {
        EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 13));
    }

    public final void logPageView() {
        EventDispatcher.INSTANCE.log(ByteStringDecoder.decode(new byte[]{}, 247));
    }

    public final void logClick() {
        EventDispatcher.INSTANCE.log(ByteStringDecoder.decode(new byte[]{}, 242));
    }

    public final void logShow() {
        EventDispatcher.INSTANCE.log(ByteStringDecoder.decode(new byte[]{}, 3));
    }

    public final void logDownload() {
        EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 211));
    }

    public final void logInstall() {
        EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 6));
    }

    public final void logEventParam(String str) {
        // A new map is built per call; the value is str as given, and ArrayMap accepts null.
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put(StringDecoder.decode(new byte[]{}, 177), str);
        EventDispatcher.INSTANCE.track(StringDecoder.decode(new byte[]{}, 152), arrayMap);
        // Clearing happens only after track returns, so the dispatcher is handed the populated
        // entry.
        arrayMap.clear();
    }

    public final void logError() {
        EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 206));
    }

    public final void logSearch() {
        EventDispatcher.INSTANCE.log(ByteStringDecoder.decode(new byte[]{}, 63));
    }

    public final void logQueryParam(String str) {
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        // Same shape as logEventParam, but the key and event names come from ByteStringDecoder.
        arrayMap.put(ByteStringDecoder.decode(new byte[]{}, 94), str);
        EventDispatcher.INSTANCE.track(ByteStringDecoder.decode(new byte[]{}, 36), arrayMap);
        arrayMap.clear();
    }

    public final void onLoginSuccess() {
        // Login outcomes use fixed literal event names, so renaming them changes what the
        // analytics side receives.
        EventDispatcher.INSTANCE.log("wx_login_success");
    }

    public final void onLoginFailed() {
        EventDispatcher.INSTANCE.log("wx_login_failed");
    }

    public final void logLaunch() {
        EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 88));
    }
}
