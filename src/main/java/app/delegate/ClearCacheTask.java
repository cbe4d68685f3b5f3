/*
 * Coroutine body that DelayedInitTask runs on the IO dispatcher to clear the cache of the delegate
 * it holds. It has one resumable state: label 0 calls AppDelegate.clearCacheOf, logs any Exception
 * instead of rethrowing it, and completes with Unit. Any other label is rejected as an illegal
 * resume.
 */
package app.delegate;

import app.sdk.base.core.util.log.Logger;
import app.strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "", f = "DefaultAppDelegate.kt", l = {}, m = "invokeSuspend")
public final class ClearCacheTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DelayedInitTask task;

    public ClearCacheTask(Continuation $completion, DelayedInitTask delayedInitTask) {
        super(2, $completion);
        this.task = delayedInitTask;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new ClearCacheTask($completion, task);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // A failure result handed in at start is rethrown here, before any cleaning
                // happens.
                ResultKt.throwOnFailure($result);
                try {
                    AppDelegate.clearCacheOf(task.appDelegate);
                } catch (Exception e) {
                    Logger.logError(e, StringDecoder.decode(new byte[]{}, 106));
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 34));
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh instance through create, so repeated calls never share label
        // state.
        return ((ClearCacheTask) (Object) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
