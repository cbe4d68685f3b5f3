package app.ui.zoom.anim;

import O0OO00.oO00ooo0.o0oo0;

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
      configure((o0oo0) value);
      return Unit.INSTANCE;
   }

   public final void configure(o0oo0<AnimationEvent> $this$observe) {
      Intrinsics.checkNotNullParameter($this$observe, StringDecoder2.decode(new byte[]{}, 191));
   }
}
