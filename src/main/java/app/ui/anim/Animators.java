/*
 * Builds a jitter animator bound to the given lifecycle and view, starts it with an argument of
 * 0L, and returns it as its base type.
 */
package app.ui.anim;

import android.view.View;

import com.vellafen.baselib.view.anim.BaseAnimator;
import com.vellafen.baselib.view.anim.JitterAnimator;

import androidx.lifecycle.Lifecycle;

/** 动画工具类 */
public final class Animators {

    /**
     * 抖动动画
     */
    public static final BaseAnimator createJitter(View target, Lifecycle binding) {
        JitterAnimator animator = new JitterAnimator(binding, target);
        animator.start(0L);
        return animator;
    }

}
