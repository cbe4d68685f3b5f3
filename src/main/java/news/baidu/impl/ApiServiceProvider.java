/*
 * A zero-argument Kotlin function object that builds the Retrofit-backed ApiService. The
 * repository passes its INSTANCE to LazyKt.lazy, so the service is created only when it is first
 * used.
 */
package news.baidu.impl;

import app.network.client.provider.ApiService;
import app.network.client.provider.RetrofitProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiServiceProvider extends Lambda<ApiService> implements Function0<ApiService> {
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

    public ApiServiceProvider() {
        super(0);
    }

    @Override
    public final ApiService invoke() {
        return RetrofitProvider.INSTANCE.createService(ApiService.class);
    }
}
