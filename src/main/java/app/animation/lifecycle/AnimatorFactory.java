/*
 * Maps an AnimatorKind to a newly built AnimationController, handing the same LifecycleOwner and
 * event callback to whichever of the four controller types the kind selects.
 */
package app.animation.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatorFactory {
   /**
    * Each call returns a fresh controller, so two calls with VALUE_ANIMATOR give two independent
    * ValueAnimatorImpl instances. Any kind outside the four cases reaches the default branch and
    * throws NoWhenBranchMatchedException.
    */
   public final AnimationController createAnimator(LifecycleOwner host, AnimatorKind kind, Function1<? super MutableLiveData<AnimationEvent>, Unit> onEvents) {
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
