/*
 * A single-step suspending function that pauses for 700 milliseconds and then reports a boxed
 * true. It uses the Kotlin suspend-lambda state machine: label 0 starts the delay, and label 1
 * marks a resumption after the delay has finished.
 */
package app.news.popup;

import kotlinx.coroutines.DelayKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.strings.StringDecoder;

public final class DelayedReleaseContinuation extends SuspendLambda implements Function1<Object, Object> {
    public int label;

    public DelayedReleaseContinuation(Continuation completion) {
        super(1, completion);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayedReleaseContinuation(completion);
    }

    @Override
    public final Object invoke(Object obj) {
        // create binds a new instance to the given completion, then invokeSuspend runs it from
        // label 0.
        return ((DelayedReleaseContinuation) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 88));
            }
            // On resumption, rethrows any failure the delay handed back, such as cancellation,
            // before returning true.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // If the delay suspends, the marker goes back to the caller, and the coroutine
            // machinery later calls invokeSuspend again.
            if (DelayKt.delay(700, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Boxing.boxBoolean(true);
    }
}
