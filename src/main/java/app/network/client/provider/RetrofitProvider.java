/*
 * Creates Retrofit service implementations on top of one shared, lazily built OkHttpClient.
 * createService builds a new Retrofit for each call but reuses the same client. Responses are
 * parsed with Gson, and calls are subscribed on Schedulers.io.
 */
package app.network.client.provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.protect.strings.runtime.codec.StringCodec;
import app.strings.StringDecoder;

public final class RetrofitProvider {
    /**
     * LazyKt.lazy with one argument is synchronized, so the client is built at most once even when
     * first requested from several threads.
     */
    public static final Lazy httpClientLazy = LazyKt.lazy(HttpClientFactory.instance);
    public static final RetrofitProvider INSTANCE = new RetrofitProvider();

    public final Retrofit buildRetrofit(OkHttpClient httpClient) {
        Retrofit build = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(System.getProperty("app.server.baseUrl", StringDecoder.decode(new byte[]{}, 76)))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Intrinsics.checkNotNullExpressionValue(build, StringDecoder.decode(new byte[]{}, 129));
        return build;
    }

    public final OkHttpClient getHttpClient() {
        return (OkHttpClient) httpClientLazy.getValue();
    }

    /**
     * Builds a fresh Retrofit on every call, so callers that need a service repeatedly should keep
     * the returned instance.
     */
    public final <T> T createService(Class<T> serviceClass) {
        // A null serviceClass fails here before any Retrofit is built.
        Intrinsics.checkNotNullParameter(serviceClass, StringCodec.decode(new byte[]{}, 207));
        return buildRetrofit(getHttpClient()).create(serviceClass);
    }

    static {
        StringCodec.decode(new byte[]{}, 185);
        StringDecoder.decode(new byte[]{}, 33);
    }
}
