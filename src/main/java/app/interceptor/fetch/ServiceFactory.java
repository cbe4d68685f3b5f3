package app.interceptor.fetch;

import cleaner.api.JunkApi;
import app.network.client2.ApiClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceFactory extends Lambda<JunkApi> implements Function0<JunkApi> {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(0);
    }

    @Override
    public final JunkApi invoke() {
        return ApiClient.getInstance().createService();
    }
}
