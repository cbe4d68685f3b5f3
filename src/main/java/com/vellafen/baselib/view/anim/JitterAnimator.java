/*
 * Repeatedly rocks the target view's rotation until BaseAnimator cancels it.
 */
package com.vellafen.baselib.view.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.lifecycle.Lifecycle;

public final class JitterAnimator extends BaseAnimator {
    public final View target;

    public JitterAnimator(Lifecycle lifecycle, View target) {
        super(lifecycle);
        this.target = target;
    }

    @Override
    public Animator createAnimator() {
        // Seven values make six keyframe segments in each 1000 ms cycle. The last segment, from 0
        // to 0, is a still pause before the next shake.
        ObjectAnimator jitter = ObjectAnimator.ofFloat(target, View.ROTATION, 0f, -8f, 8f, -8f, 8f, 0f, 0f);
        jitter.setDuration(1000L);
        jitter.setRepeatCount(ValueAnimator.INFINITE);
        return jitter;
    }
}
