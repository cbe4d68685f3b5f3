package app.network.client.provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.protect.strings.runtime.codec.StringCodec;
import app.strings.StringDecoder;

public final class RetrofitProvider {
    public static final Lazy httpClientLazy = LazyKt.lazy(HttpClientFactory.instance);
    public static final RetrofitProvider INSTANCE = new RetrofitProvider();

    public final Retrofit buildRetrofit(OkHttpClient httpClient) {
        Retrofit build = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(StringDecoder.decode(new byte[]{}, 76))
                .addCallAdapterFactory(oOo000oO.oO0O0ooO.oO0O0ooO.oO0O0ooO.o0o0000o_2.oO0O0ooO(oo.oO0O0ooO.oO0O0ooO.oOo000oO.oO0O0ooO.o000o000()))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Intrinsics.checkNotNullExpressionValue(build, StringDecoder.decode(new byte[]{}, 129));
        return build;
    }

    public final OkHttpClient getHttpClient() {
        return (OkHttpClient) httpClientLazy.getValue();
    }

    public final <T> T createService(Class<T> serviceClass) {
        Intrinsics.checkNotNullParameter(serviceClass, StringCodec.decode(new byte[]{}, 207));
        return buildRetrofit(getHttpClient()).create(serviceClass);
    }

    static {
        StringCodec.decode(new byte[]{}, 185);
        StringDecoder.decode(new byte[]{}, 33);
    }
}
