// Stand-in for the stream SDK's token store (net.feed.sdk): keeps the last access_token registered.
package net.feed.sdk.core.api.config;

import net.feed.sdk.core.api.model.TokenResult;

public final class TokenManager {
    public static final TokenManager instance = new TokenManager();
    public volatile TokenResult token;

    public static TokenManager getInstance() {
        return instance;
    }

    public void updateToken(TokenResult token) {
        this.token = token;
    }

    public String getAccessToken() {
        TokenResult current = token;
        return current != null ? current.data.optString("access_token") : "";
    }
}
