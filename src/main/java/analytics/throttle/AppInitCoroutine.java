package analytics.throttle;

import com.tz.gg.pipe.kl.KL;

import app.strings.StringDecoder;
import app.sdk.core.bridge.NavBridge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine started by the loading step; starts the pipe component when it is available.
 */
public final class AppInitCoroutine extends SuspendLambda implements Function2 {
    public int label;

    public AppInitCoroutine(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AppInitCoroutine(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 91));
        }
        ResultKt.throwOnFailure(result);
        KL kl = (KL) NavBridge.INSTANCE.navigateTo(StringDecoder.decode(new byte[]{}, 190));
        if (kl != null) {
            kl.getConfig().start();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AppInitCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
