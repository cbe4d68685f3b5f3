/*
 * Builds Retrofit service proxies whose HTTP responses report download progress. createService
 * takes a client builder with fixed timeouts and adds a ProgressInterceptor for the given
 * listener. It then builds a Retrofit instance over that client for the requested interface. Each
 * call creates a fresh OkHttpClient and Retrofit, so every service gets its own listener.
 */
package app.net.progress;

import java.util.concurrent.TimeUnit;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory {
    public static final RetrofitFactory instance = new RetrofitFactory();

    static {
        StringDecoder.decode(new byte[]{}, 89);
        StringDecoder.decode(new byte[]{}, 214);
    }

    public final <T> T createService(Class<T> cls, ProgressListener listener) {
        Intrinsics.checkNotNullParameter(cls, StringDecoder.decode(new byte[]{}, 128));
        Intrinsics.checkNotNullParameter(listener,ByteStringDecoder.decode(new byte[]{}, 247));
        OkHttpClient.Builder builder = createClientBuilder();
        builder.addInterceptor(new ProgressInterceptor(listener));
        return createRetrofit(builder.build()).create(cls);
    }

    public final Retrofit createRetrofit(OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient,ByteStringDecoder.decode(new byte[]{}, 218));
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("app.server.baseUrl", ByteStringDecoder.decode(new byte[]{}, 92)))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, StringDecoder.decode(new byte[]{}, 243));
        return retrofit;
    }

    public final OkHttpClient.Builder createClientBuilder() {
        // Connecting gets 10 seconds, while reads and writes get 300 seconds each so large
        // transfers are not cut off.
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
    }
}
