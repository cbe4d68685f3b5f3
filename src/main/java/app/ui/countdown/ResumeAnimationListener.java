/*
 * Completes the first Lottie step: once the animation on the view ends, it passes true to
 * onComplete.
 */
package app.ui.countdown;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function1;

public final class ResumeAnimationListener extends AnimatorListenerAdapter {
   public final LottieAnimationView $this_resume;
   public final Function1 onComplete;
   
   public ResumeAnimationListener(LottieAnimationView view, LottieStepFragment fragment, Function1 onComplete) {
      $this_resume = view;
      this.onComplete = onComplete;
   }
   
   @Override
   public void onAnimationEnd(Animator animation) {
      super.onAnimationEnd(animation);
      // Clears every listener on the shared view, this one included, so this step's continuation
      // is not resumed a second time later.
      $this_resume.removeAllAnimatorListeners();
      onComplete.invoke(Boolean.TRUE);
   }
}
