/*
 * Wraps the body of each HTTP response passing through an OkHttp client so a ProgressListener
 * hears about download progress. intercept lets the rest of the chain run first, then rebuilds the
 * response around a ProgressResponseBody, so byte counting happens only as the caller reads.
 */
package app.net.progress;

import java.io.IOException;

import app.strings.codec.ByteStringDecoder;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ProgressInterceptor implements Interceptor {
    public final ProgressListener listener;

    public ProgressInterceptor(ProgressListener listener) {
        Intrinsics.checkNotNullParameter(listener, ByteStringDecoder.decode(new byte[]{}, 142));
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, ByteStringDecoder.decode(new byte[]{}, 67));
        Response originalResponse = chain.proceed(chain.request());
        ResponseBody body = originalResponse.body();
        // A response without a body throws here instead of reaching the wrapper as null.
        Intrinsics.checkNotNull(body);
        return originalResponse.newBuilder()
                .body(new ProgressResponseBody(body, listener))
                .build();
    }
}
