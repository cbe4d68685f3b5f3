package app.ui.anim;

import android.view.View;

import com.vellafen.baselib.view.anim.BaseAnimator;
import com.vellafen.baselib.view.anim.JitterAnimator;

import databinding.cleanup.CleanupItemBinding;

/** 动画工具类 */
public final class Animators {

    /**
     * 抖动动画
     */
    public static final BaseAnimator createJitter(View target, CleanupItemBinding binding) {
        JitterAnimator animator = new JitterAnimator(binding, target);
        BaseAnimator.start$default(animator, 0L, 1, null);
        return animator;
    }

}
