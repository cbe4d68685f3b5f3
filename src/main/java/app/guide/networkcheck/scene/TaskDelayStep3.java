/*
 * Runs the last step of the clean scene: a suspend lambda that pauses 700 ms and then reports
 * true. Each invoke creates a new instance so its label starts at 0. A suspended delay makes
 * invokeSuspend return the suspended marker. The lambda is then re-entered at label 1, where a
 * failed result is rethrown and a normal one leads to true.
 */
package app.guide.networkcheck.scene;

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

@DebugMetadata(c = "com.example.sceneslib.manager.scenes.model.WechatCleanScenes$getTaskData$3", f = "WechatCleanScenes.kt", l = {65}, m = "invokeSuspend")
public final class TaskDelayStep3 extends SuspendLambda implements Function1<Object, Object> {
    // Resume point: 0 on first entry and 1 after the delay suspends. Other values reach the
    // default branch and throw.
    public int label;

    public TaskDelayStep3(Continuation completion) {
        super(1, completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new TaskDelayStep3(completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((TaskDelayStep3)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(it);
                // short pause before reporting the step as done
                this.label = 1;
                // Because label was set to 1 first, resuming after this delay skips case 0 and
                // does not wait again.
                if (DelayKt.delay(700L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(it);
                break;
            default:
                throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 0xcb));
        }

        // Shared exit for the no-suspension path and for resumption in case 1.
        return Boxing.boxBoolean(true);
    }
}
