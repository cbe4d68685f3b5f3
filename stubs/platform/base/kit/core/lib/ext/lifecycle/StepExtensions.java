// Stand-in for the maker's framework step extension: adds a step that hands its continuation to a callback-style block.
package platform.base.kit.core.lib.ext.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import com.kit.core.app.base.helper.StepRunner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class StepExtensions {

    // The block resumes the continuation with its Boolean answer, now or later; the step waits for it.
    public static final StepRunner addStep(LifecycleOwner owner, StepRunner runner, final Function1<Continuation, ?> block) {
        return runner.add(new StepRunner.Step() {
            @Override
            public Object execute(Continuation continuation) {
                block.invoke(continuation);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        });
    }
}
