/*
 * Animates a shared element inside a container: animateSharedElement measures the source and
 * target views relative to the container, adds an ImageView copy of the source at the source
 * bounds, and hands a TransitionResultHandler to an AnimatorFactory value animator that runs from
 * 0 to 1 over 800 ms. The handler observes the animator's events and passes each progress value
 * through applyFrame to applyBounds, which interpolates position and size; it removes the copy
 * when the animation ends. animateSteps launches several such copies, staggered in time.
 */
package app.zenderen.anim;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import app.base.core.support.ui.context.ext.ContextUtils;
import app.animation.lifecycle.AnimatorFactory;
import app.animation.lifecycle.AnimatorKind;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import runtime.checks.Preconditions;
import androidx.lifecycle.LifecycleOwner;

/**
 * 共享元素转场动画：在容器内把源视图的副本从源视图的位置和尺寸过渡到目标视图的位置和尺寸。
 */
public final class SharedElementTransition {
    /**
     * Shared stateless instance; TransitionResultHandler calls applyFrame with it on every
     * progress update.
     */
    public static final SharedElementTransition instance = new SharedElementTransition();

    static {
        StringDecoder2.decode(new byte[]{}, 114);
    }

    /**
     * Static entry point for per-frame updates from TransitionResultHandler; it only forwards to
     * applyBounds on the given instance.
     */
    public static final void applyFrame(SharedElementTransition transition, View view, Bounds from, Bounds to,
            float fraction) {
        transition.applyBounds(view, from, to, fraction);
    }

    /**
     * Receives the events of one transition: update gets each progress fraction, while onSuccess
     * and onFailure are called after the animated copy has been removed.
     */
    public interface TransitionCallback {
        void onStart(Animator animator);

        void onSuccess(Animator animator);

        void onFailure(Animator animator);

        void update(float fraction);
    }

    /**
     * Lets a source view supply the drawable to copy; it is checked before the ImageView case, so
     * it wins for an ImageView subclass that also implements it.
     */
    public interface DrawableProvider {
        Drawable getDrawable2();
    }

    /**
     * 按 200ms 的间隔依次启动多个转场，只有第一个转场会收到回调。
     */
    public final void animateSteps(
            ViewGroup rootContainer,
            View sourceView,
            View targetView,
            int steps,
            TransitionCallback callback
    ) {
        // The callback must be non-null here, although animateSharedElement itself accepts a null
        // callback.
        Preconditions.requireNonNullValue(callback, StringDecoder.decode(new byte[]{}, 76));
        // A zero or negative step count only logs a warning and starts nothing.
        if (steps <= 0) {
            Log.w(StringDecoder2.decode(new byte[]{}, 179), StringDecoder2.decode(new byte[]{}, 76) + steps);
            return;
        }
        for (int i = 0; i < steps; i++) {
            // Start delays grow linearly: with steps = 3 the copies start at 0, 200 and 400 ms,
            // and each runs for 800 ms, so they overlap.
            long delay = i * 200L;
            // Only the first copy (i == 0) gets the callback; the later copies run with null and
            // report nothing.
            animateSharedElement(
                    rootContainer,
                    sourceView,
                    targetView,
                    i == 0 ? callback : null,
                    delay
            );
        }
    }

    /**
     * Each edge is interpolated linearly as from + (to - from) * fraction; for example, from left
     * 10 and to left 110 at fraction 0.25 give 35, and width and height are truncated to int.
     */
    public final void applyBounds(View view, Bounds from, Bounds to, float fraction) {
        float l = (to.getLeft() - from.getLeft()) * fraction + from.getLeft();
        float t = (to.getTop() - from.getTop()) * fraction + from.getTop();
        float w = (to.getWidth() - from.getWidth()) * fraction + from.getWidth();
        float h = (to.getHeight() - from.getHeight()) * fraction + from.getHeight();
        // Position goes through setX/setY, while size goes through layout params, so the view must
        // already have layout params, as the copy does after addView in animateSharedElement.
        view.setX(l);
        view.setY(t);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) w;
        layoutParams.height = (int) h;
        // Setting the layout params again requests a new layout with the interpolated size.
        view.setLayoutParams(layoutParams);
    }

    public final void animateSharedElement(
            ViewGroup rootContainer,
            View sourceView,
            View targetView,
            TransitionCallback callback,
            long delayMillis
    ) {
        // Any null view aborts with a warning before a copy is created or added.
        if (rootContainer == null || sourceView == null || targetView == null) {
            Log.w(
                    StringDecoder.decode(new byte[]{}, 0),
                    StringDecoder2.decode(new byte[]{}, 98) + rootContainer
                            + StringDecoder2.decode(new byte[]{}, 50) + sourceView
                            + StringDecoder2.decode(new byte[]{}, 132) + targetView
            );
            return;
        }
        // A negative delay is rejected with a warning.
        if (delayMillis < 0L) {
            Log.w(StringDecoder2.decode(new byte[]{}, 138), StringDecoder2.decode(new byte[]{}, 253) + delayMillis);
            return;
        }

        int[] rootLocation = new int[2];
        int[] sourceLocation = new int[2];
        int[] targetLocation = new int[2];
        // Window coordinates minus the container's own window location give offsets relative to
        // the container, matching setX/setY on its child; for example, a container at (0, 100) and
        // a source at (20, 150) give a from-left of 20 and a from-top of 50.
        rootContainer.getLocationInWindow(rootLocation);
        sourceView.getLocationInWindow(sourceLocation);
        targetView.getLocationInWindow(targetLocation);

        Bounds fromBounds = new Bounds(
                sourceLocation[0] - rootLocation[0],
                sourceLocation[1] - rootLocation[1],
                sourceView.getWidth(),
                sourceView.getHeight()
        );
        Bounds toBounds = new Bounds(
                targetLocation[0] - rootLocation[0],
                targetLocation[1] - rootLocation[1],
                targetView.getWidth(),
                targetView.getHeight()
        );

        // The copy shows the DrawableProvider drawable or the ImageView drawable, and otherwise
        // reuses the source view's background.
        ImageView animView = new ImageView(rootContainer.getContext());
        Drawable drawable;
        if (sourceView instanceof DrawableProvider) {
            drawable = ((DrawableProvider) sourceView).getDrawable2();
            animView.setImageDrawable(drawable);
        } else if (!(sourceView instanceof ImageView)) {
            animView.setBackground(sourceView.getBackground());
        } else {
            drawable = ((ImageView) sourceView).getDrawable();
            animView.setImageDrawable(drawable);
        }

        // The copy is placed and sized at the source bounds before the animator starts, so the
        // first frame matches the source.
        animView.setX(fromBounds.getLeft());
        animView.setY(fromBounds.getTop());
        rootContainer.addView(
                animView,
                new ViewGroup.LayoutParams(fromBounds.getWidth(), fromBounds.getHeight())
        );

        Context context = sourceView.getContext();
        Preconditions.requireNonNullResult(context, StringDecoder.decode(new byte[]{}, 171));
        // A lifecycle owner is found from the source view's context; it scopes the LiveData
        // observation, and without one no animator is created.
        LifecycleOwner owner = ContextUtils.findLifecycleOwner(context, null, 1, null);
        if (owner != null) {
            // Configured with the start delay, an 800 ms duration, accelerate-decelerate easing
            // and values 0.0 to 1.0; the handler receives the LiveData of animator events.
            new AnimatorFactory()
                    .createAnimator(owner, AnimatorKind.VALUE_ANIMATOR,
                            new TransitionResultHandler(owner, callback, animView, fromBounds, toBounds,
                                    rootContainer, delayMillis))
                    .configure(delayMillis, 800L, new AccelerateDecelerateInterpolator(), 0.0F, 1.0F);
        }
    }

    /**
     * Mutable rectangle in container coordinates: left and top offsets plus width and height, in
     * pixels.
     */
    public static final class Bounds {
        public int left;
        public int top;
        public int width;
        public int height;

        public Bounds(int left, int top, int width, int height) {
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
        }

        public final int getLeft() {
            return left;
        }

        /**
         * Equal when the object is the same instance or another Bounds with all four fields
         * matching.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Bounds) {
                    Bounds other = (Bounds) o;
                    if (left == other.left && top == other.top && width == other.width
                            && height == other.height) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with multiplier 31, using the same fields as
            // equals.
            return ((left * 31 + top) * 31 + width) * 31 + height;
        }

        public final int getWidth() {
            return width;
        }

        public final int getHeight() {
            return height;
        }

        public final int getTop() {
            return top;
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, 50) + left
                    + StringDecoder2.decode(new byte[]{}, 247) + top
                    + StringDecoder2.decode(new byte[]{}, 164) + width
                    + StringDecoder.decode(new byte[]{}, 203) + height
                    + StringDecoder.decode(new byte[]{}, 215);
        }
    }
}
