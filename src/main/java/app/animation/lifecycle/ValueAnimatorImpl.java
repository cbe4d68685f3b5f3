/*
 * Drives a float ValueAnimator and posts to the inherited events LiveData: a NamedEvent per frame,
 * formatted by ZoomController, plus start and end events. It animates a bare value rather than a
 * view property. start() and configure() both build a new animator, call attachListeners(), then
 * start it. configure() also applies a start delay and an interpolator.
 */
package app.animation.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.Arrays;

import app.data.rule.ZoomController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueAnimatorImpl extends AnimationController {
   /**
    * Set by start() or configure() and cleared by cancel(). The update listener checks it to
    * choose between a NamedEvent and null.
    */
   public ValueAnimator animator;

   public ValueAnimatorImpl(LifecycleOwner host, Function1<? super MutableLiveData<AnimationEvent>, Unit> onEvents) {
      super(host, onEvents);
   }

   public static final ValueAnimator getAnimator(ValueAnimatorImpl impl) {
      return impl.animator;
   }

   @Override
   public void start(View view, long duration, float... values) {
      // Values are copied before use. For example, values 1f and 2f with duration 300 move the
      // animated value from 1 to 2 over 300 ms.
      this.animator = ValueAnimator.ofFloat(Arrays.copyOf(values, values.length));
      ValueAnimator current = this.animator;
      if (current != null) {
         current.setDuration(duration);
      }

      this.attachListeners();
      current = this.animator;
      if (current != null) {
         current.start();
      }

   }

   @Override
   public void resume() {
      ValueAnimator current = this.animator;
      if (current != null) {
         current.resume();
      }

   }

   /**
    * Adds a new update listener and a new lifecycle listener to whatever animator is current. It
    * must run after start() or configure() has created one, because it adds nothing while the
    * field is null.
    */
   public final void attachListeners() {
      ValueAnimator current = this.animator;
      if (current != null) {
         current.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
               Object animatedValue = animation.getAnimatedValue();
               // The cast holds because every animator stored here comes from
               // ValueAnimator.ofFloat, whose animated value is a Float.
               float value = ((Float)animatedValue).floatValue();
               MutableLiveData<AnimationEvent> events = ValueAnimatorImpl.this.getEvents();
               AnimationEvent.NamedEvent event;
               if (ValueAnimatorImpl.getAnimator(ValueAnimatorImpl.this) != null) {
                  // Each frame's value is turned into text by the ZoomController singleton and
                  // wrapped in a NamedEvent.
                  event = new AnimationEvent.NamedEvent(ZoomController.COMPANION.getInstance().formatValue(value));
               } else {
                  event = null;
               }

               events.setValue(event);
            }
         });
      }

      Animator baseAnimator = this.animator;
      if (baseAnimator != null) {
         baseAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
               // Unlike the update listener, start and end events are posted without checking the
               // animator field.
               ValueAnimatorImpl.this.getEvents().setValue(new AnimationEvent.StartEvent(animation));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
               ValueAnimatorImpl.this.getEvents().setValue(new AnimationEvent.EndEvent(animation));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
         });
      }

   }

   @Override
   public void cancel() {
      ValueAnimator current = this.animator;
      if (current != null) {
         current.cancel();
      }

      // Once cleared, pause() and resume() do nothing until the next start() or configure().
      this.animator = null;
   }

   @Override
   public void pause() {
      ValueAnimator current = this.animator;
      if (current != null) {
         current.pause();
      }

   }

   @Override
   public void configure(long startDelay, long duration, TimeInterpolator interpolator, float... values) {
      // Works like start() but also sets the given interpolator and start delay. For example,
      // startDelay 100 and duration 500 finish about 600 ms after this call.
      this.animator = ValueAnimator.ofFloat(Arrays.copyOf(values, values.length));
      ValueAnimator current = this.animator;
      if (current != null) {
         current.setDuration(duration);
      }

      current = this.animator;
      if (current != null) {
         current.setInterpolator(interpolator);
      }

      current = this.animator;
      if (current != null) {
         current.setStartDelay(startDelay);
      }

      this.attachListeners();
      current = this.animator;
      if (current != null) {
         current.start();
      }

   }
}
