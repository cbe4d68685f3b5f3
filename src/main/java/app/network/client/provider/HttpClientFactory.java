package app.network.client.provider;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function0;

// Builds the shared OkHttp client with body logging and long read/write timeouts.
public final class HttpClientFactory extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
    public static final HttpClientFactory instance = new HttpClientFactory();

    public HttpClientFactory() {
        super(0);
    }

    @Override
    public final OkHttpClient invoke() {
        oO00ooo0.o000o000.oO0O0ooO loggingInterceptor = new oO00ooo0.o000o000.oO0O0ooO(null, 1, null);
        loggingInterceptor.O0OO(oO00ooo0.o000o000.oO0O0ooO.oO0O0ooO_2.BODY);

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
