/*
 * A one-argument suspending lambda that runs the junk manager's scanAndClean with 16, waits 700 ms
 * and then yields a boxed true. The label field records where execution should resume. Calling
 * invoke always builds a fresh instance through create, so each run starts from label 0.
 */
package app.guide.networkcheck.scene;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;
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

@DebugMetadata(c = "com.example.sceneslib.manager.scenes.model.QQCleanScenes$getTaskData$1", f = "QQCleanScenes.kt", l = {60, 61}, m = "invokeSuspend")
/* compiled from: QQCleanScenes.kt */
public final class TaskData1Continuation extends SuspendLambda implements Function1<Object, Object> {
    // 0 means not started, 1 means resumed after scanAndClean, and 2 means resumed after the
    // delay.
    public int label;

    public TaskData1Continuation(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // A null completion is rejected here, with a message produced by the decoder.
        Intrinsics.checkNotNullParameter(continuation, StringDecoder.decode(new byte[]{}, 144));
        return (Continuation<Unit>) (Continuation) new TaskData1Continuation(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument serves as the completion continuation, and Unit is the initial result
        // passed to invokeSuspend.
        return ((TaskData1Continuation) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    // Step 1 runs the junk manager, step 2 waits briefly, then success is reported
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // If the value passed in is a failed Result, its exception is rethrown here, so a
                // failure from the caller surfaces immediately.
                ResultKt.throwOnFailure(obj);
                JunkManager junkManager = JunkManager.Companion.getInstance();
                // The label is set before the call, so that if scanAndClean suspends, the later
                // resume lands in case 1 and not back at the start.
                this.label = 1;
                if (junkManager.scanAndClean(16, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                // scanAndClean returned without suspending, so execution falls through to the
                // delay in this same call.
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                // The value scanAndClean produced is discarded; only a failure matters, and it is
                // rethrown above.
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                // Resumed after the delay, so the run ends with true.
                return Boxing.boxBoolean(true);
            default:
                // Reached only if the lambda is resumed again after it has already finished.
                throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 34));
        }
        // For example, if both calls suspend, the first call returns the sentinel, the resume with
        // label 1 starts the delay, and the resume with label 2 returns true.
        this.label = 2;
        if (DelayKt.delay(700L, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Boxing.boxBoolean(true);
    }
}
