/*
 * Runs a StepRunner as a coroutine body. The fragment passes it to BuildersKt.launch, create
 * builds a copy bound to a new continuation, and invokeSuspend calls runner.run. It returns Unit
 * either directly or after run suspends and resumes.
 */
package app.clean.ui.cleaning;

import com.kit.core.app.base.helper.StepRunner;
import app.strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs the steps of a StepRunner inside a coroutine.
 */
@DebugMetadata(c = "com.dn.vi.app.base.helper.StepRunner$Companion$runner$1", f = "StepRunner.kt", l = 44, m = "invokeSuspend")
public final class StepRunnerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set to 0 before run is called and 1 after; any other value is treated as an invalid resume.
     */
    public int label;
    public final StepRunner holder;

    public StepRunnerCoroutine(StepRunner runner, Continuation continuation) {
        super(2, continuation);
        this.holder = runner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets a fresh instance that shares the same runner, so label begins at 0.
        return (Continuation<Unit>) (Continuation) new StepRunnerCoroutine(this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 18));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            StepRunner runner = this.holder;
            this.label = 1;
            // The label is set to 1 first, so when run suspends and later resumes, the state-1
            // branch only rethrows a failure and then returns Unit.
            if (runner.run(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((StepRunnerCoroutine) (Object) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
