/*
 * Completes the third Lottie step: once the animation on the view ends, it passes true to
 * onComplete.
 */
package app.ui.countdown;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function1;

public final class AnimationEndListener extends AnimatorListenerAdapter {
   public final LottieAnimationView $this_run;
   public final Function1 onComplete;
   
   public AnimationEndListener(LottieAnimationView view, LottieStepFragment fragment, Function1 onComplete) {
      $this_run = view;
      this.onComplete = onComplete;
   }
   
   @Override
   public void onAnimationEnd(Animator animation) {
      super.onAnimationEnd(animation);
      // Removes every listener on the shared view, this one included, so it cannot fire again when
      // a later step plays on the same view.
      $this_run.removeAllAnimatorListeners();
      onComplete.invoke(Boolean.TRUE);
   }
}
