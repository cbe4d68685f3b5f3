/*
 * Runs a step of the clean scene that waits 700 ms and then yields true, written as a resumable
 * suspend lambda. invoke builds a fresh copy through create and runs invokeSuspend on it. With
 * label 0 the delay starts; if the delay suspends, the call returns the suspended marker and is
 * re-entered with label 1, which rethrows any failure in the result before yielding true.
 */
package app.guide.networkcheck.scene;

import app.strings.StringDecoder;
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
        c = "com.example.sceneslib.manager.scenes.model.WechatCleanScenes$getTaskData$2",
        f = "WechatCleanScenes.kt",
        l = {61},
        m = "invokeSuspend"
)
public final class TaskDelayStep2 extends SuspendLambda implements Function1<Object, Object> {
    // Resume point: 0 on first entry, 1 once the delay has suspended. Any other value falls to the
    // default branch and throws.
    public int label;

    public TaskDelayStep2(Continuation completion) {
        super(1, completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new TaskDelayStep2(completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((TaskDelayStep2)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(it);
                // short pause before reporting the step as done
                this.label = 1;
                // label is already 1 here, so re-entry after a suspension lands in case 1 rather
                // than starting a second delay.
                if (DelayKt.delay(700L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(it);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 0x7d));
        }

        // Reached both when the delay returns without suspending and when the lambda resumes in
        // case 1.
        return Boxing.boxBoolean(true);
    }
}
