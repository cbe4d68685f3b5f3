/*
 * Works as a Kotlin coroutine state machine: invoke copies the object through create, bound to the
 * caller's continuation, and starts invokeSuspend, which branches on label. If delay suspends, the
 * marker goes back to the caller and the runtime later resumes the same copy.
 */
package app.guide.networkcheck.scene;

import app.strings.StringDecoder2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;

// Suspend lambda: waits 700 ms, then returns true.
public final class GetTaskData2Continuation extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Holds 0 before the delay starts and 1 once it has; any other value reaches the default
     * branch and throws.
     */
    public int label;

    public GetTaskData2Continuation(Continuation completion) {
        super(1, completion);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetTaskData2Continuation(completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((GetTaskData2Continuation) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before delay so that a resume lands in case 1 instead of starting a second
                // wait.
                this.label = 1;
                if (DelayKt.delay(700L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                // Rethrows a failed delay, such as a cancellation, so true comes back only after a
                // full wait.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 235));
        }
        return Boxing.boxBoolean(true);
    }
}
