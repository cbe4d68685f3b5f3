// Stand-in for the stream SDK's related-feed request by group and item id (net.feed.sdk).
package net.feed.sdk.core.api.request;

import net.ellazo.stream.ApiUrls;
import net.ellazo.stream.ResultCallback;
import net.feed.sdk.core.api.model.FeedResult;
import net.feed.sdk.core.api.util.UrlUtils;

public final class ItemFeedRequest {
    public static void load(String apiVersion, long groupId, long itemId, ResultCallback<FeedResult> callback) {
        String url = String.format(ApiUrls.getRelatedUrlTemplate(), groupId, itemId) + "?api_version=" + UrlUtils.encode(apiVersion);
        StreamCall.send(StreamCall.withToken(url), null, FeedResult::new, callback);
    }
}
