/*
 * Ends one coin flight. When its animator starts, it notifies the start callback. When the
 * animator ends, it removes the icon from the parent and reports success with the stored animator.
 * Either callback may be null and is then skipped.
 */
package app.zenderen.anim;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ZendeRenAnimatorListener implements Animator.AnimatorListener {

    public final ViewGroup group;
    public final ImageView icon;
    public final SharedElementTransition.TransitionCallback endCallback;
    public final ValueAnimator animator;
    public final SharedElementTransition.TransitionCallback startCallback;

    public ZendeRenAnimatorListener(ViewGroup group, ImageView icon, SharedElementTransition.TransitionCallback endCallback, ValueAnimator animator, SharedElementTransition.TransitionCallback startCallback) {
        this.group = group;
        this.icon = icon;
        this.endCallback = endCallback;
        this.animator = animator;
        this.startCallback = startCallback;
    }

    /**
     * Cancellation needs no handling here, because a cancelled Android animator still calls
     * onAnimationEnd, which removes the icon.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
    }

    /**
     * Removes the icon from its parent and notifies the end callback.
     *
     * @param animation The animation which ended.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // The icon is removed before the callback runs, so the callback sees the parent without
        // it.
        group.removeView(icon);
        SharedElementTransition.TransitionCallback finalCallback = endCallback;
        if (finalCallback != null) {
            finalCallback.onSuccess(animator);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    /**
     * Notifies the start callback.
     *
     * @param animation The animation which started.
     */
    @Override
    public void onAnimationStart(Animator animation) {
        SharedElementTransition.TransitionCallback finalCallback = startCallback;
        if (finalCallback != null) {
            finalCallback.onStart(animation);
        }
    }
}
