// Stand-in for the stream SDK's access_token request (net.feed.sdk): registers at the set host.
package net.feed.sdk.core.api.request;

import net.ellazo.stream.ApiUrls;
import net.ellazo.stream.ResultCallback;
import net.feed.sdk.core.api.model.TokenResult;

public final class TokenRequest {
    public static void register(ResultCallback<TokenResult> callback) {
        StreamCall.send(ApiUrls.getAccessTokenRegisterUrl(), "", TokenResult::new, callback);
    }
}
