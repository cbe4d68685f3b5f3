/*
 * Forwards tracked events to TJManager, each paired with a DeviceInfo map that is collected again
 * on every call. The context passed to TJManager is the application, resolved lazily through
 * AppContextProvider when the first event is sent.
 */
package app.analytics.tj;

import android.content.Context;

import com.vimedia.tj.TJManager;

import java.util.HashMap;
import java.util.Map;

import app.diagnostics.DeviceInfo;
import app.file.opener.TrackingListener;
import app.strings.codec.ByteStringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Sends tracked events to {@link TJManager} together with the collected device info.
 */
public final class TjAnalytics implements TrackingListener {

    /**
     * Resolved once, on the first track or log call, so the application must be available by then;
     * later calls reuse the same value.
     */
    public final Lazy<Context> contextLazy = LazyKt.lazy(AppContextProvider.INSTANCE);

    static {
        ByteStringDecoder.decode(new byte[]{}, 150);
    }

    @Override
    public void track(String eventId, Map<String, String> properties) {
        HashMap<String, String> params = DeviceInfo.collectInfo(false);
        // Caller properties are added after the device info, so a key present in both keeps the
        // caller's value.
        if (!properties.isEmpty()) {
            params.putAll(properties);
        }
        TJManager.getInstance().event(getContext(), eventId, params);
    }

    @Override
    public void log(String eventId) {
        HashMap<String, String> params = DeviceInfo.collectInfo(false);
        TJManager.getInstance().event(getContext(), eventId, params);
    }

    private Context getContext() {
        return contextLazy.getValue();
    }

    public static final class Companion {}
}
