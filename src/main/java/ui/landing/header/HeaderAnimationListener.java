/*
 * Waits for the opening segment of the header Lottie animation to stop, whether it ends or is
 * cancelled. It then hands control back to LandingHeaderFragment, which reveals the texts and
 * plays the remainder.
 */
package ui.landing.header;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

// Shows the header content once the first animation part ends or is cancelled
public final class HeaderAnimationListener extends AnimatorListenerAdapter {
    public final LottieAnimationView view;
    public final LandingHeaderFragment fragment;

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        // Listeners are removed before showContent restarts playback. Otherwise the end of the
        // next segment would fire this listener again and replay that segment.
        this.view.removeAllAnimatorListeners();
        LandingHeaderFragment.finishAnimation(this.fragment);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.view.removeAllAnimatorListeners();
        LandingHeaderFragment.finishAnimation(this.fragment);
    }

    public HeaderAnimationListener(LottieAnimationView view, LandingHeaderFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }
}
