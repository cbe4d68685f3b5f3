/*
 * Runs the first step of the clean scene as a resumable suspend lambda. It waits for JunkManager's
 * shared instance to run scanAndClean with argument 8, then waits 700 ms, then yields true. The
 * label field records where to resume. Each time a call suspends, invokeSuspend returns the
 * suspended marker and is later re-entered with the result, and throwOnFailure rethrows that
 * result if it holds an error.
 */
package app.guide.networkcheck.scene;

import app.junk2.JunkManager;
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

@DebugMetadata(
        c = "com.example.sceneslib.manager.scenes.model.WechatCleanScenes$getTaskData$1",
        f = "WechatCleanScenes.kt",
        l = {56,57},
        m = "invokeSuspend"
)
public final class TaskDelayStep1 extends SuspendLambda implements Function1<Object, Object> {
    // Resume point: 0 before the scan, 1 once the scan has suspended, 2 once the delay has
    // suspended. Any other value falls to the default branch and throws.
    public int label;

    public TaskDelayStep1(Continuation completion) {
        super(1, completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new TaskDelayStep1(completion);
    }

    @Override
    public final Object invoke(Object completion) {
        // A fresh instance comes from create, so label starts at 0 rather than reusing this
        // object's progress.
        return ((TaskDelayStep1)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(it);
                JunkManager dataRequest = JunkManager.Companion.getInstance();
                // Set before the call so that if scanAndClean suspends, re-entry lands in case 1
                // and goes straight on to the delay instead of scanning again.
                this.label = 1;
                if (dataRequest.scanAndClean(8, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(it);
                break;
            case 2:
                ResultKt.throwOnFailure(it);
                // Re-entered after the delay finished, so only the true result remains.
                return Boxing.boxBoolean(true);
            default:
                throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 0x65));
        }

        // short pause after the scan before reporting the step as done
        this.label = 2;
        if (DelayKt.delay(700L, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Boxing.boxBoolean(true);
    }
}
