/*
 * Drives one coin's movement. On every frame it reads the animator's float value, passes it to the
 * callback if there is one, and then moves the icon between the two bounds through
 * ZendeRenAnimator.
 */
package app.zenderen.anim;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public final class ZendeRenUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SharedElementTransition.TransitionCallback callback;
    public final ImageView icon;
    public final SharedElementTransition.Bounds from;
    public final SharedElementTransition.Bounds to;

    public ZendeRenUpdateListener(SharedElementTransition.TransitionCallback callback, ImageView icon, SharedElementTransition.Bounds from, SharedElementTransition.Bounds to) {
        this.callback = callback;
        this.icon = icon;
        this.from = from;
        this.to = to;
    }

    /**
     * Reports the progress to the callback and moves the icon accordingly.
     *
     * @param animation The running animation.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Object animatedValue = animation.getAnimatedValue();

        // The cast holds because ZendeRenAnimator builds the animator with ofFloat(0, 1). The
        // accelerate-decelerate interpolator keeps the value between 0 and 1.
        float progress = (float) animatedValue;
        SharedElementTransition.TransitionCallback finalCallback = callback;
        if (finalCallback != null) {
            finalCallback.update(progress);
        }
        ZendeRenAnimator.updatePositionOf(ZendeRenAnimator.INSTANCE, icon, from, to, progress);
    }
}
