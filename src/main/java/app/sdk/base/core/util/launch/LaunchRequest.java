/*
 * getParams builds a new LinkedHashMap on each call, so keys keep the order pkg, ver, channel,
 * brand, model, sdk. toQuery turns a map into a URL-encoded query string. start marks the request
 * as started and logs the report endpoint followed by that query.
 */
package app.sdk.base.core.util.launch;

import android.net.Uri;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

import analytics.throttle.AppProxy;
import app.sdk.base.core.util.log.Logger;

/**
 * Parameters of this launch (app and device facts), as a map or query string; start reports the launch.
 */
public final class LaunchRequest {
    public static final LaunchRequest INSTANCE = new LaunchRequest();
    public volatile boolean started;

    public final Map<String, String> getParams() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("pkg", AppProxy.INSTANCE.getPackageName());
        params.put("ver", AppProxy.INSTANCE.getAppVersion());
        params.put("channel", AppProxy.INSTANCE.getChannel());
        params.put("brand", Build.BRAND);
        params.put("model", Build.MODEL);
        params.put("sdk", String.valueOf(Build.VERSION.SDK_INT));
        return params;
    }

    /**
     * Same as getParams: a new map on each call, so callers may change it freely.
     */
    public final Map<String, String> get() {
        return getParams();
    }

    public final String toQuery(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The '&' goes only before the second and later pairs; an empty map gives "".
            if (sb.length() > 0) {
                sb.append('&');
            }
            // A null value becomes an empty value. For example {pkg="a b", sdk="34"} gives
            // "pkg=a%20b&sdk=34".
            sb.append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(entry.getValue() == null ? "" : entry.getValue()));
        }
        return sb.toString();
    }

    public final void start(Map<String, String> params) {
        started = true;
        // An empty map logs the endpoint followed by a single space; before Logger.init the
        // endpoint is "".
        Logger.log(Logger.endpoint + " " + toQuery(params));
    }
}
