package app.interceptor.fetch;

import android.util.Log;

import java.lang.reflect.Type;

import cleaner.api.JunkApi;
import cleaner.api.model.JunkFile;
import cleaner.api.model.JunkItem;
import app.model.AppItem;
import app.config.online.AesCipher;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.ui.util.JsonUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.vellafen.cleancore.impl.interceptor.FetchDataInterceptor$intercept$1$1", f = "FetchDataInterceptor.kt", l = {32}, m = "invokeSuspend")
public final class FetchDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public final String $name;

    public final FetchDataInterceptor this$0;

    public final AppItem $app;

    public final Interceptor2.Chain $chain;

    public FetchDataContinuation(String str, Continuation continuation, FetchDataInterceptor fetchDataInterceptor, AppItem appItem, Interceptor2.Chain chain) {
        super(2, continuation);
        this.$name = str;
        this.this$0 = fetchDataInterceptor;
        this.$app = appItem;
        this.$chain = chain;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FetchDataContinuation(this.$name, completion, this.this$0, this.$app, this.$chain);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                try {
                    JunkApi service = FetchDataInterceptor.access$getService(this.this$0);
                    String str = this.$name;
                    this.label = 1;
                    obj = service.cleanDb(str, this);
                    if (obj == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } catch (Exception e) {
                    this.$app.setSystem(false);
                    this.$chain.proceed(this.$app);
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                try {
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    this.$app.setSystem(false);
                    this.$chain.proceed(this.$app);
                    return Unit.INSTANCE;
                }
                break;
            default:
                throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 60));
        }
        // Any failure while handling the response passes the item on as non-system.
        try {
            JunkFile junkFile = (JunkFile) obj;
            if (junkFile.getCount() == 200) {
                String name = junkFile.getName();
                if ((name == null || name.length() == 0 ? 1 : 0) == 0) {
                    String decrypt = AesCipher.decrypt(junkFile.getName());
                    try {
                        Type type = new ResponseTypeToken().getType();
                        JsonUtils jsonMapper = JsonUtils.instance;
                        JunkItem junkItem = (JunkItem) jsonMapper.fromJson(decrypt, type);
                        if (junkItem != null) {
                            this.$app.setSystem(true);
                            this.$app.setSettings(junkItem);
                            this.$chain.proceed(this.$app);
                        }
                    } catch (Exception e2) {
                        this.$app.setSystem(false);
                        this.$chain.proceed(this.$app);
                        Log.d(StringDecoder2.decode(new byte[]{}, 30), StringDecoder.decode(new byte[]{}, 79) + e2.getMessage());
                    }
                    return Unit.INSTANCE;
                }
            }
            this.$app.setSystem(false);
            this.$chain.proceed(this.$app);
        } catch (Exception e) {
            this.$app.setSystem(false);
            this.$chain.proceed(this.$app);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchDataContinuation) (Object) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
