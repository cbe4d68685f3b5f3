// Stand-in for the stream SDK's result model (net.feed.sdk): the data object of the server's answer.
package net.feed.sdk.core.api.model;

import org.json.JSONObject;

public final class ArticleResult {
    public final JSONObject data;

    public ArticleResult(JSONObject data) {
        this.data = data;
    }
}
