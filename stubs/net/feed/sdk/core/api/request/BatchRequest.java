// Stand-in for the stream SDK's batch request by a list of ids (net.feed.sdk).
package net.feed.sdk.core.api.request;

import net.ellazo.stream.ApiUrls;
import net.ellazo.stream.ResultCallback;
import net.feed.sdk.core.api.model.BatchResult;
import net.feed.sdk.core.api.util.UrlUtils;

public final class BatchRequest {
    public static void load(ResultCallback<BatchResult> callback, String[] ids) {
        StreamCall.send(StreamCall.withToken(ApiUrls.getVideoModelUrl() + "?ids=" + UrlUtils.encode(String.join(",", ids))), null, BatchResult::new, callback);
    }
}
