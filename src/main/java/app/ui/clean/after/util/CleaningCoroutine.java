/*
 * The suspend body that runCleaning runs on the Default dispatcher: it kills background apps
 * through ProcessCleaner and yields TRUE. It never suspends, so only label 0 is valid. Any other
 * label throws IllegalStateException. invoke builds a fresh instance through create and starts it
 * with Unit, so each run has its own label state.
 */
package app.ui.clean.after.util;

import app.strings.StringDecoder;
import app.log2.ProcessCleaner;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.vellafen.openlib.ui.scenes.clean.CleanViewModel$cleaning$2",
   f = "CleanViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CleaningCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;

   public CleaningCoroutine(Continuation continuation) {
      super(2, continuation);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new CleaningCoroutine(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (this.label) {
      case 0:
         // Rethrows an exception carried in the resumption result before any work is done.
         ResultKt.throwOnFailure(result);
         ProcessCleaner.INSTANCE.killBackgroundApps();
         return Boolean.TRUE;
      default:
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 2));
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((CleaningCoroutine) (Object) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
