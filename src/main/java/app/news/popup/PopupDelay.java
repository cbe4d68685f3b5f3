/*
 * Suspending step that takes no argument, waits 700 ms and then completes with a boxed true. It
 * runs as a state machine: label records the resume point, and the coroutine runtime calls
 * invokeSuspend again on this same object once the delay finishes.
 */
package app.news.popup;

import app.strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;

/* Waits 700 ms, then reports success. */
public final class PopupDelay extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
    /**
     * Resume point: 0 before the delay starts, 1 after the delay is scheduled; any other value
     * reaches the default branch and throws.
     */
    public int label;

    public PopupDelay(Continuation completion) {
        super(1, completion);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        // Builds a fresh instance, so each invocation starts at label 0 and does not reuse this
        // object's state.
        return (Continuation<Unit>) (Continuation) new PopupDelay(completion);
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> continuation) {
        return ((PopupDelay) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // Set before calling delay so that, when resumed, the switch goes to case 1 and
                // does not wait again.
                this.label = 1;
                if (DelayKt.delay(700L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                // Rethrows if the wait ended in failure, such as cancellation; otherwise control
                // falls through to the true result.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[0], 201));
        }
        return Boxing.boxBoolean(true);
    }
}
