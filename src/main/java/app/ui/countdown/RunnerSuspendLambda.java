/*
 * Coroutine body that drives a StepRunner: when launched, it calls the runner's suspending run and
 * completes with Unit once run returns or resumes, rethrowing any failure it is resumed with.
 */
package app.ui.countdown;

import com.kit.core.app.base.helper.StepRunner;
import app.strings.StringDecoder;
import app.strings.TextDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.dn.vi.app.base.helper.StepRunner$Companion$runner$1", f = "StepRunner.kt", l = 44, m = "invokeSuspend")
public final class RunnerSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * State machine position: 0 before run is called, 1 after. It is set before the call so that a
    * later resume enters the label 1 branch.
    */
   public int label;
   public final StepRunner $handler;
   
   public RunnerSuspendLambda(StepRunner handler, Continuation $completion) {
      super(2, $completion);
      $handler = handler;
   }
   
   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(new byte[]{}, 12));
      return (Continuation<Unit>) (Continuation) new RunnerSuspendLambda($handler, completion);
   }
   
   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      int label = this.label;
      // Label 1 means a resume after run suspended: $result carries run's outcome, and a failure
      // is rethrown. Any other label throws.
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 104));
         }
         ResultKt.throwOnFailure($result);
      } else {
         ResultKt.throwOnFailure($result);
         StepRunner runner = $handler;
         this.label = 1;
         // If run completes without suspending, control falls through to return Unit directly.
         if (runner.run(this) == suspended) {
            return suspended;
         }
      }
      
      return Unit.INSTANCE;
   }
   
   @Override
   public final Object invoke(Object value, Object completion) {
      // Each invoke builds a fresh instance through create and starts it with Unit as its first
      // result.
      return ((RunnerSuspendLambda) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
