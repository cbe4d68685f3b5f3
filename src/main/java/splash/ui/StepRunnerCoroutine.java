/*
 * A suspend lambda, written out as its state machine, that runs a StepRunner inside the coroutine
 * started by launch. create makes a copy bound to a new completion continuation, and invoke
 * creates that copy and starts it with Unit. invokeSuspend has two states: label 0 calls run and
 * may suspend, and label 1 is the resume point after run finishes. On either path, a failure
 * result passed in is rethrown by throwOnFailure.
 */
package splash.ui;

import com.kit.core.app.base.helper.StepRunner;
import app.strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.dn.vi.app.base.helper.StepRunner$Companion$runner$1", f = "StepRunner.kt", l = {44}, m = "invokeSuspend")
public final class StepRunnerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StepRunner callbackRunner;
    // This is the state-machine position: 0 before run is called and 1 after it. Any other value
    // is rejected.
    public int label;

    public StepRunnerCoroutine(StepRunner stepRunner, Continuation continuation) {
        super(2, continuation);
        this.callbackRunner = stepRunner;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, StringDecoder.decode(new byte[]{}, 129));
        // Each copy shares the same StepRunner but has its own label, starting at 0.
        return (Continuation<Unit>) (Continuation) new StepRunnerCoroutine(this.callbackRunner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StepRunnerCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Runs all steps of the runner, suspending until they are done
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            StepRunner stepRunner = this.callbackRunner;
            // label is set to 1 before calling run, so a later resume lands in the branch that
            // only checks the result.
            this.label = 1;
            // When run suspends, the marker is passed up so the coroutine machinery calls
            // invokeSuspend again once run resumes.
            if (stepRunner.run(this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i != 1) {
            // Only labels 0 and 1 exist, so any other label means the machine was resumed in an
            // invalid state.
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 62));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        // Unit is returned both when run completes without suspending and after the resume at
        // label 1.
        return Unit.INSTANCE;
    }
}
