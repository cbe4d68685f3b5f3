/*
 * Registers a new access token after a token failure. Only one registration runs at a time, and at
 * most ten run over the life of the process, because the counter is never reset here. The
 * requesting flag is taken before the call, and both callback paths give it back.
 */
package net.ellazo.stream;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import net.feed.sdk.core.api.config.TokenManager;
import net.feed.sdk.core.api.model.TokenResult;

/**
 * 请求节流辅助类
 */
public class RequestThrottle {

    // 请求频次
    public static AtomicInteger requestCount = new AtomicInteger(0);
    // 是否正在请求
    public static AtomicBoolean requesting = new AtomicBoolean(false);

    /**
     * 错误码为 1（access_token 验证失败）时重新获取 access_token，最多 10 次
     */
    public static void triggerRequest(int scene) {
        if (scene != 1) {
            return;
        }
        if (!requesting.compareAndSet(false, true)) {
            return;
        }
        // Counts 0 to 9 pass, so the tenth attempt raises the count to 10 and every later call
        // stops here, after giving back the flag taken above.
        if (requestCount.get() > 9) {
            requesting.set(false);
            return;
        }
        requestCount.incrementAndGet();
        // 获取 AccessToken
        StreamRequests.getInstance().registerAccessToken(new ResultCallback<TokenResult>() {
            @Override
            public void onSuccess(TokenResult data) {
                RequestThrottle.getRequesting().set(false);
                TokenManager.getInstance().updateToken(data);
            }

            @Override
            public void onError(int errorCode, String errorMessage, TokenResult data) {
                RequestThrottle.getRequesting().set(false);
            }
        });
    }

    public static AtomicBoolean getRequesting() {
        return requesting;
    }

}
