/*
 * Gives a standalone suspend lambda that waits 700 ms and then returns a boxed true. Each invoke
 * call creates a separate copy bound to the caller's continuation and runs its state machine from
 * step 0. A suspended run is later resumed through invokeSuspend.
 */
package app.news.popup;

import app.strings.StringDecoder;

import app.strings.TextDecoder;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.Boxing;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.DelayKt;

/**
 * Waits 700 ms, then reports success.
 */
public final class DelayTabCoroutineB extends SuspendLambda
        implements Function1<Object, Object> {
    /**
     * Step counter for the state machine: 0 means the delay has not started, and 1 means it has
     * finished.
     */
    public int label;

    public DelayTabCoroutineB(Continuation p1) {
        super(1, p1);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion,  StringDecoder.decode(new byte[]{},123));
        return (Continuation<Unit>) (Continuation) new DelayTabCoroutineB(completion);
    }

    @Override
    public final Object invoke(Object p1) {
        Continuation completion = (Continuation) p1;
        return ((DelayTabCoroutineB) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Advancing label before the call keeps a second entry from calling delay twice.
                label = 1;
                if (DelayKt.delay(700L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            // Reached only when the lambda is resumed after it has already completed, or when
            // label holds an unexpected value.
            default:
                throw new IllegalStateException( TextDecoder.decode(new byte[]{},79));
        }
        return Boxing.boxBoolean(true);
    }
}
