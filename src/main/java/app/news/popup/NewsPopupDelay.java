/*
 * Runs as a one-step suspend lambda that pauses for 700 milliseconds and then reports true. The
 * work is split across two calls to invokeSuspend, with the label field carrying the resume point
 * between them.
 */
package app.news.popup;

import kotlinx.coroutines.DelayKt;

import kotlin.Unit;

import app.strings.StringDecoder2;

public final class NewsPopupDelay extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function1<Object, Object> {
   /**
    * Resume point of the state machine: it is 0 before the first run and 1 once the delay has been
    * started; any other value makes invokeSuspend throw.
    */
   public int label;

   public NewsPopupDelay(kotlin.coroutines.Continuation $completion) {
      super(1, $completion);
   }

   @Override
   public final kotlin.coroutines.Continuation<Unit> create(kotlin.coroutines.Continuation<?> completion) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, StringDecoder2.decode(new byte[]{}, 86));
      return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new NewsPopupDelay(completion);
   }

   @Override
   public final Object invoke(Object arg) {
      // Works on a fresh instance from create, so every invocation starts at label 0 and leaves
      // this instance's label untouched.
      return ((NewsPopupDelay) (Object) this.create((kotlin.coroutines.Continuation) arg)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object value;
      Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch(this.label) {
      case 0:
         kotlin.ResultKt.throwOnFailure($result);
         // The label is advanced before delay is called so that, when the delay suspends and later
         // resumes, execution enters case 1 instead of starting the delay again.
         this.label = 1;
         if (DelayKt.delay(700L, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         kotlin.ResultKt.throwOnFailure($result);
         break;
      default:
         throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 182));
      }

      // Both paths reach this line: the delay finished without suspending, or the coroutine
      // resumed in case 1.
      value = kotlin.coroutines.jvm.internal.Boxing.boxBoolean(true);

      return value;
   }
}
