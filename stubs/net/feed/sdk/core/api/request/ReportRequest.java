// Stand-in for the stream SDK's feedback request (net.feed.sdk): posts the message to the set host.
package net.feed.sdk.core.api.request;

import net.ellazo.stream.ApiUrls;
import net.ellazo.stream.ResultCallback;
import net.feed.sdk.core.api.model.ReportResult;
import net.feed.sdk.core.api.util.UrlUtils;

public final class ReportRequest {
    public static void submit(String message, String questionId, ResultCallback<ReportResult> callback) {
        String body = "content=" + UrlUtils.encode(message) + "&question_id=" + UrlUtils.encode(questionId);
        StreamCall.send(StreamCall.withToken(ApiUrls.getFeedbackCommitUrl()), body, ReportResult::new, callback);
    }
}
