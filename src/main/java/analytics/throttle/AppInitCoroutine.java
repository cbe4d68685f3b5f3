/*
 * Body of the loading coroutine that AppProxy.startLoading launches on the IO dispatcher. invoke
 * builds a fresh instance through create and runs invokeSuspend once. The body has no suspension
 * point, so it finishes in that single step. It asks the router for a decoded route and, if an
 * object comes back, calls onNavigated on that object's config.
 */
package analytics.throttle;

import com.tz.gg.pipe.kl.KL;

import app.strings.StringDecoder;
import app.file.opener.Router;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine started by the loading step; starts the pipe component when it is available.
 */
public final class AppInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // Rethrows if the coroutine was resumed with a failure, so the lookup below runs only on
        // success.
        ResultKt.throwOnFailure(result);
        KL kl = (KL) Router.INSTANCE.navigateTo(StringDecoder.decode(new byte[]{}, 190));
        // A null router result skips the call, and the coroutine still completes with Unit.
        if (kl != null) {
            kl.getConfig().onNavigated();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call gets its own instance from create, so invoking this object repeatedly doesn't
        // reuse its label.
        return ((AppInitCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
