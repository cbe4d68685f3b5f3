/*
 * Runs JunkManager's scanAndClean with argument 2 as a coroutine step, then waits one second and
 * completes with Boolean true. The label field moves from 0 to 1 to 2 across the scan and the
 * delay, so each resumption continues after the call that suspended. It is the last of the scene's
 * three steps and differs from the first only in the scan argument. The nested PowerSave class is
 * a single 700 ms delay that also ends with true.
 */
package app.guide.networkcheck.scene;

import app.junk2.JunkManager;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DelayKt;

/**
 * 调用 scanAndClean(2) 后延时 1 秒，结果为 true
 */
@DebugMetadata(c = "com.app.sceneslib.manager.scenes.model.PhoneSpeedScenes$getTaskData$3", f = "PhoneSpeedScenes.kt"
        , l = {52, 53},
        m = "invokeSuspend")
public final class TaskDataSuspend3 extends SuspendLambda implements Function1<Object, Object> {
    // Resume point: 0 before the scan, 1 after the scan, 2 after the delay; any other value
    // throws.
    public int label;

    public TaskDataSuspend3(Continuation completion) {
        super(1, completion);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(new byte[]{}, 246));
        // Each call creates a step at label 0, so every invocation runs the scan from the start.
        return (Continuation<Unit>) (Continuation) new TaskDataSuspend3(completion);
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is taken as the continuation. A fresh step is built and started with Unit
        // as its first result.
        return ((TaskDataSuspend3) (Object) create((Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 253));
            case 2:
                // Resumed after the delay: a failure is rethrown, and otherwise the step finishes
                // with true.
                ResultKt.throwOnFailure(result);
                return Boxing.boxBoolean(true);
            case 1:
                // Resumed after scanAndClean(2): a failure is rethrown, and otherwise the scan's
                // value is ignored before the delay.
                ResultKt.throwOnFailure(result);
                break;
            case 0:
                ResultKt.throwOnFailure(result);
                JunkManager junkManager = JunkManager.Companion.getInstance();
                // The label is set before scanning so a suspended scan resumes in case 1 instead
                // of repeating the scan.
                label = 1;
                if (junkManager.scanAndClean(2, this) == coroutine_suspended) return coroutine_suspended;
                break;
        }
        // This moves to 2 before the delay. If the delay suspends, the resumption goes to case 2;
        // if not, true is returned here.
        label = 2;
        if (DelayKt.delay(1000L, this) == coroutine_suspended) return coroutine_suspended;
        return Boxing.boxBoolean(true);
    }

    @DebugMetadata(c = "com.vellafen.sceneslib.manager.scenes.model.PowerSaveScenes$getTaskData$3", f = "PowerSaveScenes.kt", l = {66}, m = "invokeSuspend")
    public static final class PowerSave extends SuspendLambda implements Function1<Object, Object> {
        // 0 before the 700 ms delay and 1 after it; any other value throws.
        public int label;

        public PowerSave(Continuation completion) {
            super(1, completion);
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, StringDecoder2.decode(new byte[]{}, 212));
            return (Continuation<Unit>) (Continuation) new PowerSave(completion);
        }

        @Override
        public final Object invoke(Object completion) {
            return ((PowerSave) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        // Pauses 700 ms, then reports the step as done.
        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int i = this.label;
            // A non-zero label can only be 1, which is the resumption after the delay. That path
            // checks the result and then returns true.
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 250));
                }
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (DelayKt.delay(700L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            return Boxing.boxBoolean(true);
        }
    }
}
