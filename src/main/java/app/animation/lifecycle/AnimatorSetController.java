/*
 * Runs two endlessly repeating float animations on one view together inside an AnimatorSet and
 * reports the set's callbacks as AnimationEvent values. start builds a fresh set on each call,
 * attaches the shared listener, applies the duration and a decelerating interpolator, then starts
 * it. pause, resume and cancel act on whichever set the field holds. cancel clears that field,
 * which the listener tests, so callbacks that arrive afterwards post null.
 */
package app.animation.lifecycle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.Arrays;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.checks.Preconditions;

public final class AnimatorSetController extends AnimationController {
    /**
     * The field is null before the first start and after cancel.
     */
    public AnimatorSet animatorSet;
    public Animator.AnimatorListener listener;

    public AnimatorSetController(LifecycleOwner host, Function1<? super MutableLiveData<AnimationEvent>, Unit> eventsConsumer) {
        super(host, eventsConsumer);
        Preconditions.requireNonNullValue(host, ByteStringDecoder.decode(new byte[]{}, 54));
        Preconditions.requireNonNullValue(eventsConsumer, StringDecoder.decode(new byte[]{}, 68));
        setDuration(800);
        // Forwards set callbacks as events; null is emitted once the set is released.
        this.listener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationRepeat(Animator animator) {
                MutableLiveData events = AnimatorSetController.this.getEvents();
                AnimationEvent animationEvent = null;
                if (AnimatorSetController.this.animatorSet != null) {
                    animationEvent = new AnimationEvent.RepeatEvent();
                }
                // LiveData.setValue must run on the main thread, so start should be called there.
                events.setValue(animationEvent);
            }

            @Override
            public void onAnimationStart(Animator animator) {
                MutableLiveData events = AnimatorSetController.this.getEvents();
                AnimationEvent animationEvent = null;
                if (AnimatorSetController.this.animatorSet != null) {
                    // The listener is attached to the set, so this argument is the AnimatorSet
                    // itself rather than either child.
                    animationEvent = new AnimationEvent.StartEvent(animator);
                }
                events.setValue(animationEvent);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                MutableLiveData events = AnimatorSetController.this.getEvents();
                AnimationEvent animationEvent = null;
                if (AnimatorSetController.this.animatorSet != null) {
                    animationEvent = new AnimationEvent.EndEvent(animator);
                }
                events.setValue(animationEvent);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                MutableLiveData events = AnimatorSetController.this.getEvents();
                AnimationEvent animationEvent = null;
                if (AnimatorSetController.this.animatorSet != null) {
                    animationEvent = new AnimationEvent.CancelEvent();
                }
                events.setValue(animationEvent);
            }
        };
    }

    @Override
    public void configure(long duration, long startDelay, TimeInterpolator interpolator, float... values) {
        Preconditions.requireNonNullValue(interpolator, ByteStringDecoder.decode(new byte[]{}, 124));
        Preconditions.requireNonNullValue(values, ByteStringDecoder.decode(new byte[]{}, 153));
    }

    @Override
    public void start(View view, long duration, float... values) {
        Preconditions.requireNonNullValue(view, StringDecoder.decode(new byte[]{}, 165));
        Preconditions.requireNonNullValue(values, StringDecoder.decode(new byte[]{}, 242));
        // Each call replaces the field with a new set, so pause, resume and cancel reach only the
        // newest one.
        this.animatorSet = new AnimatorSet();
        // Each child gets its own copy of values. For example, {0f, 1f} animates each property
        // from 0 to 1.
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 203), Arrays.copyOf(values, values.length));
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(view, ByteStringDecoder.decode(new byte[]{}, 5), Arrays.copyOf(values, values.length));
        AnimatorSet listened = this.animatorSet;
        if (listened != null) {
            // The listener is attached and the field is set before start(), so the synchronous
            // start callback posts a StartEvent rather than null.
            listened.addListener(this.listener);
        }
        AnimatorSet timed = this.animatorSet;
        if (timed != null) {
            // AnimatorSet.setDuration overrides each child's duration, so both children run this
            // many milliseconds per cycle.
            timed.setDuration(duration);
        }
        if (firstAnimator != null) {
            // -1 is ValueAnimator.INFINITE and 1 is RESTART. Each child loops forever from its
            // first value, so the set does not end on its own and cancel is what stops it.
            firstAnimator.setRepeatCount(-1);
        }
        if (firstAnimator != null) {
            firstAnimator.setRepeatMode(1);
        }
        if (secondAnimator != null) {
            secondAnimator.setRepeatCount(-1);
        }
        if (secondAnimator != null) {
            secondAnimator.setRepeatMode(1);
        }
        AnimatorSet interpolated = this.animatorSet;
        if (interpolated != null) {
            interpolated.setInterpolator(new DecelerateInterpolator());
        }
        AnimatorSet played = this.animatorSet;
        if (played != null) {
            // Pairing play with with starts both children at the same moment.
            AnimatorSet.Builder builder = played.play(firstAnimator);
            if (builder != null) {
                builder.with(secondAnimator);
            }
        }
        AnimatorSet started = this.animatorSet;
        if (started != null) {
            started.start();
        }
    }

    @Override
    public void pause() {
        AnimatorSet set = this.animatorSet;
        if (set != null) {
            set.pause();
        }
    }

    @Override
    public void resume() {
        AnimatorSet set = this.animatorSet;
        if (set != null) {
            set.resume();
        }
    }

    @Override
    public void cancel() {
        AnimatorSet set = this.animatorSet;
        if (set != null) {
            // If the set is running, Android reports cancel and then end here while the field is
            // still set, so both post real events.
            set.cancel();
        }
        // After this, pause and resume are no-ops until the next start.
        this.animatorSet = null;
    }
}
