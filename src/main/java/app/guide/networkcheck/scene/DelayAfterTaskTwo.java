/*
 * A suspending task that pauses 700 ms and then returns a boxed true, built as a two-state
 * coroutine. invoke makes a new instance bound to the given continuation through create, then
 * starts invokeSuspend, which is re-entered after the delay to finish.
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

public final class DelayAfterTaskTwo extends SuspendLambda implements Function1<Object, Object> {
    /**
     * 0 means not started, 1 means waiting on the delay; invokeSuspend rejects any other value.
     */
    public int state;

    public DelayAfterTaskTwo(Continuation completion) {
        super(1, completion);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A separate instance per call keeps state from leaking between runs.
        return ((DelayAfterTaskTwo) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayAfterTaskTwo(completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 82));
            }
            // Resumed after the delay; a failed result, for example from cancellation, is rethrown
            // here rather than returning true.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // Wait 700 ms, then report success
            this.state = 1;
            // state is set to 1 before calling delay, so a suspended run resumes into the branch
            // above instead of starting the delay again.
            if (DelayKt.delay(700L, this) == suspended) {
                return suspended;
            }
        }
        return Boxing.boxBoolean(true);
    }
}
