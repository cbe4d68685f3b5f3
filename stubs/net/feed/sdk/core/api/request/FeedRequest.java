// Stand-in for the stream SDK's feed request (net.feed.sdk): a feed page or an article's content.
package net.feed.sdk.core.api.request;

import net.ellazo.stream.ApiUrls;
import net.ellazo.stream.ResultCallback;
import net.feed.sdk.core.api.model.FeedResult;

public final class FeedRequest {
    public static void loadFeed(ResultCallback<FeedResult> callback, FeedParams params) {
        StreamCall.send(StreamCall.withToken(ApiUrls.getStreamUrl() + "?" + params.toQuery()), null, FeedResult::new, callback);
    }

    public static void loadContent(ResultCallback<FeedResult> callback, FeedParams params) {
        StreamCall.send(StreamCall.withToken(ApiUrls.getArticleInfoUrl() + "?" + params.toQuery()), null, FeedResult::new, callback);
    }
}
