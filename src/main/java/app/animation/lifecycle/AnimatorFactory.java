package app.animation.lifecycle;

import core.events.Host;
import core.events.TabHelper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatorFactory {
   public final AnimationController createAnimator(Host host, AnimatorKind kind, Function1<? super TabHelper<AnimationEvent>, Unit> onEvents) {
      AnimationController controller;
      switch(kind) {
      case ANIMATOR_SET:
         controller = new AnimatorSetController(host, onEvents);
         break;
      case OBJECT_ANIMATOR:
         controller = new ObjectAnimatorImpl(host, onEvents);
         break;
      case VALUE_ANIMATOR:
         controller = new ValueAnimatorImpl(host, onEvents);
         break;
      case OBJECT_ANIMATOR_CONTROLLER:
         controller = new ObjectAnimatorController(host, onEvents);
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return controller;
   }
}
