// Stand-in for the stream SDK's stream-config request (net.feed.sdk).
package net.feed.sdk.core.api.request;

import net.ellazo.stream.ApiUrls;
import net.ellazo.stream.ResultCallback;
import net.feed.sdk.core.api.model.ConfigResult;

public final class ConfigRequest {
    public static void load(ResultCallback<ConfigResult> callback) {
        StreamCall.send(StreamCall.withToken(ApiUrls.getConfigStreamUrl()), null, ConfigResult::new, callback);
    }
}
