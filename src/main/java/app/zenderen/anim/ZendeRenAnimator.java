/*
 * Flies gold coin icons from one view to another inside a shared parent. playBurst starts count
 * icons through flyGoldIcon. Each icon is a new ImageView added to the parent and moved by an 800
 * ms ValueAnimator. ZendeRenUpdateListener moves it on every frame through updatePosition, and
 * ZendeRenAnimatorListener removes it when the run ends. Only the first icon carries the caller's
 * callback, so start, progress and success are reported once per burst.
 */
package app.zenderen.anim;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import app.common.lib.core.DrawableResources;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

/**
 * 金币飞入动画类，提供了播放单个和多个金币飞入动画的功能。
 */
public final class ZendeRenAnimator {
    public static final ZendeRenAnimator INSTANCE = new ZendeRenAnimator();

    static {
        // Decodes a string at class load; the result is not used.
        StringDecoder.decode(new byte[]{}, 135);
    }

    /**
     * Static bridge that ZendeRenUpdateListener uses to reach updatePosition on the singleton.
     */
    public static final void updatePositionOf(ZendeRenAnimator animator, View targetView, SharedElementTransition.Bounds fromBounds, SharedElementTransition.Bounds toBounds, float progress) {
        animator.updatePosition(targetView, fromBounds, toBounds, progress);
    }

    /**
     * 执行金币飞入动画
     * @param viewGroup 父视图 (Parent View Group)
     * @param fromView 动画起始视图 (Source View)
     * @param toView 动画结束视图 (Target View)
     * @param count 动画次数
     * @param transitionCallback Transition Callback, only given to the first icon
     */
    public final void playBurst(ViewGroup viewGroup, View fromView, View toView, int count, SharedElementTransition.TransitionCallback transitionCallback) {
        // A count of zero or less logs a warning and starts no icons.
        if (count <= 0) {
            Log.w(StringDecoder2.decode(new byte[]{}, 148), StringDecoder.decode(new byte[]{}, 144) + count);
            return;
        }
        // Icons are staggered 200 ms apart: with count 3 they start at 0, 200 and 400 ms, so the
        // last one lands 1200 ms after the call.
        long delayStep = 200L;
        for (int i = 0; i < count; i++) {
            SharedElementTransition.TransitionCallback callback = (i == 0) ? transitionCallback : null;
            flyGoldIcon(viewGroup, fromView, toView, callback, delayStep * i);
        }
    }

    /**
     * 更新动画目标视图的位置
     */
    public final void updatePosition(View targetView, SharedElementTransition.Bounds fromBounds, SharedElementTransition.Bounds toBounds, float progress) {
        // Only the top-left corner is interpolated, and the size set when the icon was added is
        // kept. With left going from 100 to 300, progress 0.25 gives 150.
        float xPosition = (toBounds.getLeft() - fromBounds.getLeft()) * progress + fromBounds.getLeft();
        float yPosition = (toBounds.getTop() - fromBounds.getTop()) * progress + fromBounds.getTop();
        targetView.setX(xPosition);
        targetView.setY(yPosition);
    }

    /**
     * 执行单个金币飞入动画
     */
    public final void flyGoldIcon(ViewGroup viewGroup, View fromView, View toView, SharedElementTransition.TransitionCallback transitionCallback, long startDelay) {
        // Missing views log a warning, and no icon is created or added.
        if (viewGroup == null || fromView == null || toView == null) {
            Log.w(StringDecoder.decode(new byte[]{}, 166), StringDecoder.decode(new byte[]{}, 101) + viewGroup + StringDecoder.decode(new byte[]{}, 126) + fromView + StringDecoder.decode(new byte[]{}, 234) + toView);
            return;
        }
        // A negative delay is refused before anything is added to the parent.
        if (startDelay < 0) {
            Log.w(StringDecoder2.decode(new byte[]{}, 251), StringDecoder2.decode(new byte[]{}, 5) + startDelay);
            return;
        }

        int[] viewGroupLoc = new int[2];
        int[] fromViewLoc = new int[2];
        int[] toViewLoc = new int[2];

        // These are window coordinates. Subtracting the parent's location gives positions relative
        // to the parent, which is what setX and setY on its child expect.
        viewGroup.getLocationInWindow(viewGroupLoc);
        fromView.getLocationInWindow(fromViewLoc);
        toView.getLocationInWindow(toViewLoc);

        int startX = fromViewLoc[0] - viewGroupLoc[0];
        int startY = fromViewLoc[1] - viewGroupLoc[1];

        SharedElementTransition.Bounds startBounds = new SharedElementTransition.Bounds(startX, startY, fromView.getWidth(), fromView.getHeight());
        SharedElementTransition.Bounds endBounds = new SharedElementTransition.Bounds(toViewLoc[0] - viewGroupLoc[0], toViewLoc[1] - viewGroupLoc[1], toView.getWidth(), toView.getHeight());

        ImageView goldIcon = new ImageView(viewGroup.getContext());
        goldIcon.setImageResource(DrawableResources.libcommon_lottery_dial_gold_icon);
        goldIcon.setX(startBounds.getLeft());
        goldIcon.setY(startBounds.getTop());

        // The icon keeps the source view's size for the whole flight.
        viewGroup.addView(goldIcon, new ViewGroup.LayoutParams(startBounds.getWidth(), startBounds.getHeight()));

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.setDuration(800L);
        valueAnimator.setRepeatCount(0);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ZendeRenUpdateListener(transitionCallback, goldIcon, startBounds, endBounds));
        // The same callback is passed as both the end and the start callback, so one callback
        // receives onStart, every update, and onSuccess.
        valueAnimator.addListener(new ZendeRenAnimatorListener(viewGroup, goldIcon, transitionCallback, valueAnimator, transitionCallback));

        valueAnimator.setStartDelay(startDelay);
        valueAnimator.start();
    }
}
