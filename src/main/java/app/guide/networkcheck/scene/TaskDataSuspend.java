/*
 * A three-state suspending task that runs the shared JunkManager's scanAndClean, then waits 700
 * ms, then returns a boxed true. invoke builds a fresh instance via create and drives
 * invokeSuspend, which is re-entered after each step that suspends. The state field makes sure the
 * clean runs before the delay and that neither step is repeated on resume.
 */
package app.guide.networkcheck.scene;

import app.junk2.JunkManager;
import app.strings.StringDecoder2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;

public final class TaskDataSuspend extends SuspendLambda implements Function1<Object, Object> {
    /**
     * 0 = not started, 1 = scanAndClean in progress, 2 = delay in progress; other values throw.
     */
    public int state;

    public TaskDataSuspend(Continuation completion) {
        super(1, completion);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((TaskDataSuspend) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TaskDataSuspend(completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.state;
        if (i != 0) {
            if (i == 1) {
                // Back from scanAndClean; a failure is rethrown, otherwise control falls through
                // to start the delay.
                ResultKt.throwOnFailure(obj);
            } else if (i != 2) {
                throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 50));
            } else {
                ResultKt.throwOnFailure(obj);
                // Back from the delay, so the task is finished.
                return Boxing.boxBoolean(true);
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // Run the junk clean first, then wait 700 ms before reporting success
            JunkManager junkManager = JunkManager.Companion.getInstance();
            this.state = 1;
            if (junkManager.scanAndClean(4, this) == suspended) {
                return suspended;
            }
        }
        // Reached both when scanAndClean returned without suspending and when resuming from state
        // 1.
        this.state = 2;
        // If this suspends, the next call enters with state 2 and returns true at the branch
        // above.
        if (DelayKt.delay(700L, this) == suspended) {
            return suspended;
        }
        return Boxing.boxBoolean(true);
    }
}
