/*
 * A one-argument suspending action that asks the JunkManager singleton to scanAndClean with 69,
 * then waits 700 ms and returns a boxed true. invokeSuspend is a resumable state machine keyed on
 * label, so after each suspension it is re-entered with the resumed value and continues from the
 * saved step.
 */
package app.guide.networkcheck.manager.scenes.model;

import app.strings.StringDecoder2;
import app.junk2.JunkManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;

@DebugMetadata(c = "com.example.sceneslib.manager.scenes.model.ShortVideoCleanScenes$getTaskData$1", f = "ShortVideoCleanScenes.kt", l = {55, 56}, m = "invokeSuspend")
public final class Task1 extends SuspendLambda implements Function1<Object, Object> {
    // Resume point; invokeSuspend sets it before each suspending call so the next entry picks up
    // after that call.
    public int label;

    public Task1(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new Task1(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke runs on a new instance from create, so two runs never share a label.
        return ((Task1) (Object) create((Continuation<?>) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // States: 0 = start, 1 = resumed after the scan, 2 = resumed after the delay.
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        // Any label outside 0, 1 and 2 throws IllegalStateException.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 207));
                }
                // Resumed after the delay: rethrows if the delay failed, otherwise finishes with
                // true.
                ResultKt.throwOnFailure(obj);
                return Boxing.boxBoolean(true);
            }
            // Resumed after the scan: a failure is rethrown; on success, the scan result is not
            // used and control falls through to the delay.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            JunkManager instance = JunkManager.Companion.getInstance();
            // Set before the call so that if scanAndClean suspends, the next entry lands in state
            // 1.
            this.label = 1;
            if (instance.scanAndClean(69, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        this.label = 2;
        // A 700 ms pause that runs even when the scan finished without suspending.
        if (DelayKt.delay(700, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Boxing.boxBoolean(true);
    }
}
