/*
 * Runs a StepRunner inside a coroutine as a two-state suspend lambda. Label 0 starts runner.run,
 * and label 1 is the re-entry after that call suspended and was later resumed. create and invoke
 * build a fresh instance for each launch, and invokeSuspend returns Unit once the run has
 * completed.
 */
package app.scenes;

import com.kit.core.app.base.helper.StepRunner;
import app.strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.dn.vi.app.base.helper.StepRunner$Companion$runner$1", f = "StepRunner.kt", l = {44}, m = "invokeSuspend")
public final class RunnerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StepRunner $task;
    // Resume point of the state machine: 0 before the run starts, 1 after it.
    public int label;

    public RunnerCoroutine(StepRunner task, Continuation continuation) {
        super(2, continuation);
        this.$task = task;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per call keeps each run's label separate.
        return (Continuation<Unit>) (Continuation) new RunnerCoroutine(this.$task, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RunnerCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            StepRunner runner = this.$task;
            // Set before calling run, so a resume after suspension enters the label 1 branch
            // instead of starting the run again.
            this.label = 1;
            obj2 = runner.run(this);
            // If run suspended, the marker goes back to the caller, and this method is called
            // again with the result when run resumes.
            if (obj2 == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            // Rethrows a failure that the run resumed with.
            ResultKt.throwOnFailure(obj);
        } else {
            // Any label other than 0 or 1 is an invalid state.
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 23));
        }
        return Unit.INSTANCE;
    }
}
