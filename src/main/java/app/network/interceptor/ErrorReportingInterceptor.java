/*
 * Rewrites each HTTP response passing through the OkHttp chain. The body is read in full and
 * handed to enrichJson, which adds a decrypted nested object when one particular field is
 * non-empty. The text is then wrapped in a fresh body with the original media type. Any failure in
 * that step leaves the text unchanged and goes to reportError, which rate-limits analytics events
 * through the shared lastReportTime field.
 */
package app.network.interceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import analytics.throttle.EventDispatcher;
import app.config.online.AesCipher;
import app.resources.strings.pool.base.table.StringPool;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class ErrorReportingInterceptor implements Interceptor {
    /**
     * Millis of the last dispatched error report; starting at zero lets the first error through.
     */
    public long lastReportTime;

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response proceed = chain.proceed(chain.request());
        ResponseBody body = proceed.body();
        MediaType mediaType = null;
        if (body != null) {
            mediaType = body.contentType();
        }
        String str = "";
        // string() consumes the body stream, so the response must be rebuilt with a new body
        // below; a missing body becomes an empty string.
        String str2 = body == null ? null : body.string();
        if (str2 != null) {
            str = str2;
        }
        try {
            str = enrichJson(str);
        } catch (Exception e) {
            e.printStackTrace();
            reportError(e);
        }
        return proceed.newBuilder().body(ResponseBody.Companion.create(str, mediaType)).build();
    }

    // Decrypts the encrypted field of the response, if present, and stores it as a nested JSON object
    public final String enrichJson(String str) throws Exception {
        JSONObject jSONObject = new JSONObject(str);
        if (jSONObject.has(StringDecoder.decode(new byte[]{}, 1))) {
            String string = jSONObject.getString(StringDecoder.decode(new byte[]{}, 1));
            // An empty value leaves the text untouched instead of trying to decrypt it.
            if (string.length() == 0) {
                return str;
            }
            String decrypt = AesCipher.decrypt(string);
            JSONObject jSONObject2 = new JSONObject(decrypt);
            jSONObject.put(StringDecoder.decode(new byte[]{}, 107), jSONObject2);
            String jSONObject3 = jSONObject.toString();
            return jSONObject3;
        }
        return str;
    }

    // Reports at most one error every five seconds
    public final void reportError(Exception exc) {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: a report at 10000 ms blocks one at 13000 ms (gap 3000), while one at 15000 ms
        // is dispatched since 5000 is not below the limit.
        if (currentTimeMillis - this.lastReportTime < TimeUnit.SECONDS.toMillis(5L)) {
            return;
        }
        this.lastReportTime = currentTimeMillis;
        String simpleName = exc.getClass().getSimpleName();
        EventDispatcher.dispatch(StringPool.decodeString17(), MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(new byte[]{}, 84), StringDecoder.decode(new byte[]{}, 23)), TuplesKt.to(StringDecoder.decode(new byte[]{}, 166), simpleName)));
    }
}
