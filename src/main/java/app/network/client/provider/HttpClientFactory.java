package app.network.client.provider;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.functions.Function0;

// Builds the shared OkHttp client with body logging and long read/write timeouts.
public final class HttpClientFactory extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
    public static final HttpClientFactory instance = new HttpClientFactory();

    public HttpClientFactory() {
        super(0);
    }

    @Override
    public final OkHttpClient invoke() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        TimeUnit timeUnit = TimeUnit.SECONDS;
        return okHttpClientBuilder
                .connectTimeout(10L, timeUnit)
                .writeTimeout(300L, timeUnit)
                .readTimeout(300L, timeUnit)
                .retryOnConnectionFailure(true)
                .addNetworkInterceptor(loggingInterceptor)
                .build();
    }
}
