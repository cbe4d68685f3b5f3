/*
 * Runs one subclass-built animator at a time, optionally tied to a Lifecycle. start swaps in a new
 * animator, the owner's pause and resume carry over to it, and destroy or cancel stops it.
 */
package com.vellafen.baselib.view.anim;

import android.animation.Animator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BaseAnimator implements LifecycleEventObserver {
    public final Lifecycle lifecycle;
    public Animator animator;

    public BaseAnimator(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public abstract Animator createAnimator();

    public final void start(long startDelay) {
        // Cancel first so that a restart stops the old animator and removes the observer before it
        // is added again.
        cancel();
        Animator created = createAnimator();
        created.setStartDelay(startDelay);
        this.animator = created;
        if (lifecycle != null) {
            // Adding an observer replays events up to the current state, so a resumed owner sends
            // ON_RESUME at once; resume() on an animator that is not paused has no effect.
            lifecycle.addObserver(this);
        }
        created.start();
    }

    public final boolean isRunning() {
        return animator != null && animator.isStarted();
    }

    public final void cancel() {
        Animator current = this.animator;
        this.animator = null;
        if (current != null) {
            current.cancel();
        }
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Animator current = this.animator;
        if (current == null) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            current.pause();
        } else if (event == Lifecycle.Event.ON_RESUME) {
            current.resume();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            cancel();
        }
    }
}
