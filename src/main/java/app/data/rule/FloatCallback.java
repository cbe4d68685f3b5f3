/*
 * Kotlin one-argument function that unboxes the Number it receives to a float, passes it to an
 * empty handler and returns Unit, so invoking it has no other effect.
 */
package app.data.rule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Callback that ignores the loaded value.
public final class FloatCallback extends Lambda implements Function1 {
   public static final FloatCallback INSTANCE = new FloatCallback();

   @Override
   public Object invoke(Object o) {
      onValueLoaded(((Number) o).floatValue());
      return Unit.INSTANCE;
   }

   public FloatCallback() {
      super(1);
   }

   public final void onValueLoaded(float f) {
   }
}
