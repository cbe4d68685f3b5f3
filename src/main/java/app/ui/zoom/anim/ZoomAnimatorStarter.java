/*
 * Serves as the single callback handed to AnimatorFactory, which receives the animator's LiveData
 * of AnimationEvent. invoke casts its argument to MutableLiveData, passes it to configure and
 * returns Unit, and configure checks that argument for null.
 */
package app.ui.zoom.anim;

import androidx.lifecycle.MutableLiveData;

import app.strings.StringDecoder2;
import app.animation.lifecycle.AnimationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZoomAnimatorStarter extends Lambda implements Function1 {
   public static final ZoomAnimatorStarter INSTANCE = new ZoomAnimatorStarter();

   public ZoomAnimatorStarter() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      configure((MutableLiveData) value);
      return Unit.INSTANCE;
   }

   public final void configure(MutableLiveData<AnimationEvent> $this$observe) {
      Intrinsics.checkNotNullParameter($this$observe, StringDecoder2.decode(new byte[]{}, 191));
   }
}
