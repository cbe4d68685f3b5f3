// Stand-in for the stream SDK's article requests (net.feed.sdk): an article's info and its action counts.
package net.feed.sdk.core.api.request;

import net.ellazo.stream.ApiUrls;
import net.ellazo.stream.ResultCallback;
import net.feed.sdk.core.api.model.ArticleResult;
import net.feed.sdk.core.api.util.UrlUtils;

public final class ArticleRequest {
    public static void load(String api, long itemId, ResultCallback<ArticleResult> callback) {
        StreamCall.send(StreamCall.withToken(ApiUrls.getArticleInfoUrl() + "?api=" + UrlUtils.encode(api) + "&item_id=" + itemId), null, ArticleResult::new, callback);
    }

    public static void loadAction(String api, long id, ResultCallback<ArticleResult> callback) {
        StreamCall.send(StreamCall.withToken(ApiUrls.getItemActionUrl() + "?api=" + UrlUtils.encode(api) + "&item_id=" + id), null, ArticleResult::new, callback);
    }
}
