/*
 * Kotlin zero-argument lambda that builds an OkHttpClient when invoked. RetrofitProvider passes
 * the singleton to LazyKt.lazy, so invoke runs once and every service shares the resulting client.
 */
package app.network.client.provider;

import java.util.concurrent.TimeUnit;

import analytics.throttle.DebugCacheManager;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.functions.Function0;

// Builds the shared OkHttp client with long read/write timeouts; bodies are logged only in debug mode.
public final class HttpClientFactory extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
    public static final HttpClientFactory instance = new HttpClientFactory();

    public HttpClientFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final OkHttpClient invoke() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // The level is read only once, at build time. Because the client is built lazily once,
        // turning debug mode on later does not make the shared client start logging.
        loggingInterceptor.level(DebugCacheManager.instance.isEnabled() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Reads and writes may take up to 300 seconds, or five minutes, while a connection must
        // open within 10 seconds.
        return okHttpClientBuilder
                .connectTimeout(10L, timeUnit)
                .writeTimeout(300L, timeUnit)
                .readTimeout(300L, timeUnit)
                .retryOnConnectionFailure(true)
                .addNetworkInterceptor(loggingInterceptor)
                .build();
    }
}
