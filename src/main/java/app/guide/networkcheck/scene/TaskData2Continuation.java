/*
 * A one-argument suspending lambda used as a scene step that only waits 700 ms and then yields a
 * boxed true. The label field tracks whether the delay has already been started. invoke builds a
 * fresh instance for each call, so repeated runs do not share progress.
 */
package app.guide.networkcheck.scene;

import kotlin.jvm.internal.Intrinsics;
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

@DebugMetadata(c = "com.example.sceneslib.manager.scenes.model.QQCleanScenes$getTaskData$2", f = "QQCleanScenes.kt", l = {65}, m = "invokeSuspend")
/* compiled from: QQCleanScenes.kt */
public final class TaskData2Continuation extends SuspendLambda implements Function1<Object, Object> {
    // 0 means not started and 1 means resumed after the delay.
    public int label;

    public TaskData2Continuation(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, StringDecoder2.decode(new byte[]{}, 165));
        return (Continuation<Unit>) (Continuation) new TaskData2Continuation(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // The caller's continuation becomes the completion of the new copy, and Unit starts its
        // state machine.
        return ((TaskData2Continuation) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    // Waits briefly, then reports success
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The label is set before the delay, so that a suspended delay resumes in case 1.
                this.label = 1;
                if (DelayKt.delay(700L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                // The delay finished on resume; any failure it produced is thrown above before
                // reaching this point.
                break;
            default:
                // Only reachable if the lambda is resumed after it has already returned.
                throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 170));
        }
        // Both paths end here: a delay that finished without suspending, and a resume from case 1.
        return Boxing.boxBoolean(true);
    }
}
