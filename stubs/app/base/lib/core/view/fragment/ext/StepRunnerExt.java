// Stand-in for the maker's framework fragment extension that adds a suspending step to a step runner.
package app.base.lib.core.view.fragment.ext;

import androidx.fragment.app.Fragment;

import com.kit.core.app.base.helper.StepRunner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class StepRunnerExt {
    // The step hands its continuation to block, which resumes it with the step's result.
    public static final void addStep(Fragment fragment, StepRunner runner, final Function1<Continuation, ?> block) {
        runner.add(new StepRunner.Step() {
            @Override
            public Object execute(Continuation continuation) {
                block.invoke(continuation);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        });
    }
}
