/*
 * A one-argument suspending action that waits 700 ms and returns a boxed true, with the same
 * two-state label machine as Task2. It does no other work, so its only effect for a caller is the
 * pause before completion.
 */
package app.guide.networkcheck.manager.scenes.model;

import app.strings.StringDecoder2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;

@DebugMetadata(c = "com.example.sceneslib.manager.scenes.model.ShortVideoCleanScenes$getTaskData$3", f = "ShortVideoCleanScenes.kt", l = 64, m = "invokeSuspend")
public final class Task3 extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Resume point: 0 means not started, 1 means the delay is done.
     */
    public int label;

    public Task3(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new Task3(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke creates and runs a new instance, so no run sees another run's label.
        return ((Task3) (Object) create((Continuation<?>) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // States: 0 = start, 1 = resumed after the delay.
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // Updated first so that a suspension inside delay resumes in state 1.
            this.label = 1;
            if (DelayKt.delay(700, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i != 1) {
            // Labels other than 0 and 1 throw IllegalStateException.
            throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 57));
        } else {
            // Surfaces a failure from the resumed delay before returning.
            ResultKt.throwOnFailure(obj);
        }
        // Reached after the delay on both the direct path and the resumed path.
        return Boxing.boxBoolean(true);
    }
}
