// Stand-in for the stream SDK's article-stream request (net.feed.sdk).
package net.feed.sdk.core.api.request;

import net.ellazo.stream.ApiUrls;
import net.ellazo.stream.ResultCallback;
import net.feed.sdk.core.api.model.StreamResult;
import net.feed.sdk.core.api.util.UrlUtils;

public final class StreamRequest {
    public static void load(String apiVersion, int typeId, long listLocation, String listLoadAction, String params, ResultCallback<StreamResult> callback) {
        String url = ApiUrls.getStreamUrl() + "?api_version=" + UrlUtils.encode(apiVersion) + "&type_id=" + typeId + "&list_location=" + listLocation
                + "&action=" + UrlUtils.encode(listLoadAction) + "&params=" + UrlUtils.encode(params);
        StreamCall.send(StreamCall.withToken(url), null, StreamResult::new, callback);
    }
}
