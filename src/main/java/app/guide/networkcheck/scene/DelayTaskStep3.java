/*
 * Delays the current coroutine by 700 milliseconds, then yields true. invoke makes a fresh copy
 * bound to the caller's continuation and runs invokeSuspend. label tracks whether that copy is
 * starting or resuming after the delay.
 */
package app.guide.networkcheck.scene;

import app.strings.StringDecoder2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DelayKt;

@DebugMetadata(c = "com.example.sceneslib.manager.scenes.model.NetworkSpeedScenes$getTaskData$3", f = "NetworkSpeedScenes.kt", l = 61, m = "invokeSuspend")
public final class DelayTaskStep3 extends SuspendLambda implements Function1<Object, Object> {

    /**
     * State of this run: 0 before delay is started, 1 after; anything else reaches the default
     * branch and throws.
     */
    public int label;

    public DelayTaskStep3(Continuation completion) {
        super(1, completion);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, StringDecoder2.decode(new byte[]{}, 29));
        // Returning a new object rather than this keeps each run's label independent.
        return (Continuation<Unit>) (Continuation) new DelayTaskStep3(completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((DelayTaskStep3) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is advanced before delay so that resumption after a suspension lands in
                // case 1 and does not wait twice.
                label = 1;
                if (DelayKt.delay(700L, this) == coroutineSuspended)
                    return coroutineSuspended;
                break;
            case 1:
                // A failed or cancelled delay is rethrown here; only a successful resume falls
                // through to the result.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 244));
        }
        // Both paths end here, so the result is true whenever no exception was thrown.
        return Boxing.boxBoolean(true);

    }
}
