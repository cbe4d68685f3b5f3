package app.interceptor.fetch;

import cleaner.api.JunkApi;
import app.model.AppItem;
import app.strings.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.GlobalScope;

public final class FetchDataInterceptor implements Interceptor {

    public final Lazy lazyService = LazyKt.lazy(ServiceFactory.INSTANCE);

    static {
        // Decodes an obfuscated string at class load; the result is not used.
        StringDecoder.decode(new byte[]{}, 109);
    }

    public static final JunkApi access$getService(FetchDataInterceptor interceptor) {
        return interceptor.getService();
    }

    public final JunkApi getService() {
        return (JunkApi) this.lazyService.getValue();
    }

    @Override
    public void intercept(Interceptor.Chain chain) {
        AppItem origin = chain.getOrigin();
        String nameV = origin.getName();
        o0oOOOoo.oO0O0ooO.oO0oOOo0_2.oO0OOooO(GlobalScope.INSTANCE, null, null,
                new FetchDataContinuation(nameV, null, FetchDataInterceptor.this, origin, chain), 3, null);
    }

    public static final class Companion {
    }
}
