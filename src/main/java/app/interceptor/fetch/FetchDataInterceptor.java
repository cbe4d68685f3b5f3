package app.interceptor.fetch;

import cleaner.api.JunkApi;
import app.model.AppItem;
import app.strings.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class FetchDataInterceptor implements Interceptor2 {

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
    public void intercept(Interceptor2.Chain chain) {
        AppItem origin = chain.getOrigin();
        String nameV = origin.getName();
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FetchDataContinuation(nameV, null, FetchDataInterceptor.this, origin, chain));
    }

    public static final class Companion {
    }
}
