// Stand-in for the stream SDK's HTTP call (net.feed.sdk): sends a request with the access_token to the set host on a worker thread and answers through the callback (ret 0: onSuccess, else onError).
package net.feed.sdk.core.api.request;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

import net.ellazo.stream.ResultCallback;
import net.feed.sdk.core.api.config.TokenManager;
import net.feed.sdk.core.api.util.UrlUtils;

final class StreamCall {
    static final ExecutorService worker = Executors.newSingleThreadExecutor();

    static String withToken(String url) {
        return url + (url.contains("?") ? "&" : "?") + "access_token=" + UrlUtils.encode(TokenManager.getInstance().getAccessToken());
    }

    static <T> void send(final String url, final String body, final Function<JSONObject, T> result, final ResultCallback<T> callback) {
        worker.execute(() -> {
            JSONObject answer;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestMethod("POST");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    in.transferTo(bytes);
                }
                answer = new JSONObject(bytes.toString("UTF-8"));
            } catch (JSONException e) {
                callback.onError(-2, String.valueOf(e.getMessage()), null);
                return;
            } catch (Exception e) {
                callback.onError(-1, String.valueOf(e.getMessage()), null);
                return;
            }
            int ret = answer.optInt("ret", -2);
            JSONObject data = answer.optJSONObject("data");
            if (ret != 0) {
                callback.onError(ret, answer.optString("msg"), null);
            } else if (data == null) {
                callback.onError(-3, answer.optString("msg"), null);
            } else {
                callback.onSuccess(result.apply(data));
            }
        });
    }
}
