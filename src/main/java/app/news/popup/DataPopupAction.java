/*
 * A one-argument suspend lambda that waits 700 milliseconds and then gives back a boxed true,
 * doing no other work. invoke passes the caller's continuation to create, which builds a fresh
 * instance, and starts that copy with invokeSuspend. The state field tracks whether the delay has
 * already been entered, so a resumed call skips straight to the result.
 */
package app.news.popup;

import app.strings.StringDecoder;
import app.util.strings.StringDeobfuscator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DelayKt;

public final class DataPopupAction extends SuspendLambda implements Function1<Object, Object> {
   /**
    * Resume label: 0 before the delay is started, 1 after it; any other value makes invokeSuspend
    * throw.
    */
   public int state;

   public DataPopupAction(Continuation $completion) {
      super(1, $completion);
   }

   @Override
   public final Continuation<Unit> create(Continuation<?> completion) {
      Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(new byte[]{}, 35));
      return (Continuation<Unit>) (Continuation) new DataPopupAction(completion);
   }

   @Override
   public final Object invoke(Object p1) {
      return ((DataPopupAction) (Object) this.create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      int label = this.state;
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(StringDeobfuscator.decode(new byte[]{}, 212));
         }
         ResultKt.throwOnFailure($result);
      } else {
         ResultKt.throwOnFailure($result);
         // Set before delaying, so that when delay later resumes this object, the label-1 branch
         // returns true instead of delaying again.
         this.state = 1;
         if (DelayKt.delay(700L, this) == suspended) {
            return suspended;
         }
      }
      // Reached either when delay completed without suspending or on resumption with label 1.
      return Boxing.boxBoolean(true);
   }
}
