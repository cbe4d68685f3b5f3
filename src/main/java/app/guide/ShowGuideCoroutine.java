/*
 * A suspend-lambda state machine that waits for a view to gain a size before running a callback.
 * The label field records where to resume. At label 0 it stamps the start time; at label 1 it
 * resumes after a delay and restores the saved start time and count from fields. The loop checks
 * the deadline first, then the view's size, and suspends between checks. create builds a fresh
 * instance for each launch, so each guide request keeps its own timing state.
 */
package app.guide;

import android.view.View;

import app.strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DelayKt;

@DebugMetadata(
        c = "com.vellafen.datalib.helper.GuideHelper$showGuide$1",
        f = "GuideHelper.kt",
        l = {30},
        m = "invokeSuspend"
)
public final class ShowGuideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public long startTime;
    public int savedCount;
    public final View view;
    public final Function0 callback;

    // Polls every 50 ms for up to 3 s; the callback runs only if the view got a size in time.
    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        int ready = 1;
        int savedCount;
        long startTime;
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 exist, because the loop has a single suspension point.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 101));
            }
            savedCount = this.savedCount;
            startTime = this.startTime;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            startTime = System.currentTimeMillis();
            savedCount = 0;
        }

        while (true) {
            if (System.currentTimeMillis() - startTime >= 3000) {
                // savedCount is set to 0 on every path, so a timeout leaves ready at 0.
                ready = savedCount;
                break;
            }
            // One positive dimension is enough. For example, width 0 and height 40 passes.
            if (view.getWidth() > 0 || view.getHeight() > 0) {
                break;
            }
            // The locals are stored before suspending because resumption re-enters invokeSuspend
            // from the top, where they are reloaded.
            this.startTime = startTime;
            this.savedCount = savedCount;
            this.label = 1;
            // If the delay completes without suspending, the loop continues directly to the next
            // check.
            if (DelayKt.delay(50L, this) == suspended) {
                return suspended;
            }
        }
        if (ready != 0) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(new byte[]{}, 12));
        // The new instance shares the view and callback but starts at label 0 with its own fields.
        Continuation created = new ShowGuideCoroutine(this.view, this.callback, completion);
        return (Continuation<Unit>) created;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowGuideCoroutine) (Object) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public ShowGuideCoroutine(View view, Function0 callback, Continuation completion) {
        super(2, completion);
        this.view = view;
        this.callback = callback;
    }

}
