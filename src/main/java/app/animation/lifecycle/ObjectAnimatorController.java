/*
 * Animates a single float property of a view with one ObjectAnimator and reports its callbacks as
 * AnimationEvent values on the inherited LiveData. start creates a new animator with the given
 * duration and an accelerate-decelerate interpolator. pause, resume and cancel act on whichever
 * animator the field holds. The listener detaches itself when an animation ends, and cancel clears
 * the field, so later callbacks post null.
 */
package app.animation.lifecycle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.Arrays;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.checks.Preconditions;

public final class ObjectAnimatorController extends AnimationController {
    /**
     * The listener tests this field to choose between posting an event and posting null.
     */
    public ObjectAnimator animator;
    public Animator.AnimatorListener listener;

    public ObjectAnimatorController(LifecycleOwner host, Function1<? super MutableLiveData<AnimationEvent>, Unit> eventsConsumer) {
        super(host, eventsConsumer);
        // Forwards animator callbacks as events; null is emitted once the animator is released.
        this.listener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationRepeat(Animator animator) {
                MutableLiveData events = ObjectAnimatorController.this.getEvents();
                AnimationEvent animationEvent = null;
                if (ObjectAnimatorController.this.animator != null) {
                    animationEvent = new AnimationEvent.RepeatEvent();
                }
                events.setValue(animationEvent);
            }

            @Override
            public void onAnimationStart(Animator animator) {
                MutableLiveData events = ObjectAnimatorController.this.getEvents();
                AnimationEvent animationEvent = null;
                if (ObjectAnimatorController.this.animator != null) {
                    animationEvent = new AnimationEvent.StartEvent(animator);
                }
                events.setValue(animationEvent);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                ObjectAnimator objectAnimator = ObjectAnimatorController.this.animator;
                if (objectAnimator != null) {
                    // The listener detaches before posting, so this animator sends it no further
                    // callbacks. The field stays set, so the EndEvent below is still posted, and a
                    // later start attaches the listener to its new animator.
                    objectAnimator.removeListener(this);
                }
                MutableLiveData events = ObjectAnimatorController.this.getEvents();
                AnimationEvent animationEvent = null;
                if (ObjectAnimatorController.this.animator != null) {
                    animationEvent = new AnimationEvent.EndEvent(animator);
                }
                events.setValue(animationEvent);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                MutableLiveData events = ObjectAnimatorController.this.getEvents();
                AnimationEvent animationEvent = null;
                if (ObjectAnimatorController.this.animator != null) {
                    animationEvent = new AnimationEvent.CancelEvent();
                }
                events.setValue(animationEvent);
            }
        };
        Preconditions.requireNonNullValue(host, ByteStringDecoder.decode(new byte[]{}, 187));
        Preconditions.requireNonNullValue(eventsConsumer, StringDecoder.decode(new byte[]{}, 227));
    }

    @Override
    public void configure(long duration, long startDelay, TimeInterpolator interpolator, float... values) {
        Preconditions.requireNonNullValue(interpolator, StringDecoder.decode(new byte[]{}, 242));
        Preconditions.requireNonNullValue(values, StringDecoder.decode(new byte[]{}, 148));
    }

    @Override
    public void start(View view, long duration, float... values) {
        Preconditions.requireNonNullValue(view, ByteStringDecoder.decode(new byte[]{}, 185));
        Preconditions.requireNonNullValue(values, StringDecoder.decode(new byte[]{}, 237));
        // The view and a copy of values go to one animator. For example, {0f, 1f} moves the
        // property from 0 to 1 once, since the repeat count keeps its default of zero.
        ObjectAnimator created = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 1), Arrays.copyOf(values, values.length));
        // The field is assigned before start() so the synchronous start callback posts a
        // StartEvent. Any earlier animator is simply replaced.
        this.animator = created;
        if (created != null) {
            created.addListener(this.listener);
        }
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        ObjectAnimator timed = this.animator;
        if (timed != null) {
            // This sets the length of one run in milliseconds, and the interpolator makes motion
            // slow at both ends of it.
            timed.setDuration(duration);
        }
        ObjectAnimator started = this.animator;
        if (started != null) {
            started.start();
        }
    }

    @Override
    public void pause() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.pause();
        }
    }

    @Override
    public void resume() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.resume();
        }
    }

    @Override
    public void cancel() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            // If the animator is running, Android calls onAnimationCancel and then onAnimationEnd
            // here while the field is still set. Both events post, and the end callback detaches
            // the listener.
            objectAnimator.cancel();
        }
        // Clearing the field makes pause and resume no-ops until the next start.
        this.animator = null;
    }
}
