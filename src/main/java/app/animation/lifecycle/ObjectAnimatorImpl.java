/*
 * Runs one float ObjectAnimator on a view and reports its lifecycle as AnimationEvent values on
 * the events LiveData inherited from AnimationController. start() builds the animator, attaches
 * the shared listener, sets interpolator and duration, then starts it. pause(), resume() and
 * cancel() act on whichever animator is current. The listener posts an event while the animator
 * field is set and null otherwise.
 */
package app.animation.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.strings.StringDecoder2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObjectAnimatorImpl extends AnimationController {
   /**
    * Null until start() runs and again after cancel(). Every method checks it before use, and the
    * listener reads it to choose between an event and null.
    */
   public ObjectAnimator animator;
   /**
    * A single listener instance serves every start, so onAnimationEnd can remove exactly this
    * object from the animator it was added to.
    */
   public Animator.AnimatorListener listener = new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
         MutableLiveData<AnimationEvent> events = ObjectAnimatorImpl.this.getEvents();
         AnimationEvent.StartEvent event;
         if (ObjectAnimatorImpl.getAnimator(ObjectAnimatorImpl.this) != null) {
            event = new AnimationEvent.StartEvent(animation);
         } else {
            event = null;
         }

         events.setValue(event);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
         ObjectAnimator current = ObjectAnimatorImpl.getAnimator(ObjectAnimatorImpl.this);
         if (current != null) {
            // Detaches this listener once the animation ends, so the finished animator no longer
            // calls back into this controller.
            current.removeListener(this);
         }

         MutableLiveData<AnimationEvent> events = ObjectAnimatorImpl.this.getEvents();
         AnimationEvent.EndEvent event;
         if (ObjectAnimatorImpl.getAnimator(ObjectAnimatorImpl.this) != null) {
            event = new AnimationEvent.EndEvent(animation);
         } else {
            event = null;
         }

         events.setValue(event);
      }

      @Override
      public void onAnimationCancel(Animator animation) {
         MutableLiveData<AnimationEvent> events = ObjectAnimatorImpl.this.getEvents();
         AnimationEvent.CancelEvent event;
         if (ObjectAnimatorImpl.getAnimator(ObjectAnimatorImpl.this) != null) {
            event = new AnimationEvent.CancelEvent();
         } else {
            event = null;
         }

         events.setValue(event);
      }

      @Override
      public void onAnimationRepeat(Animator animation) {
         MutableLiveData<AnimationEvent> events = ObjectAnimatorImpl.this.getEvents();
         AnimationEvent.RepeatEvent event;
         if (ObjectAnimatorImpl.getAnimator(ObjectAnimatorImpl.this) != null) {
            event = new AnimationEvent.RepeatEvent();
         } else {
            event = null;
         }

         events.setValue(event);
      }
   };

   public ObjectAnimatorImpl(LifecycleOwner host, Function1<? super MutableLiveData<AnimationEvent>, Unit> onEvents) {
      super(host, onEvents);
   }

   public static final ObjectAnimator getAnimator(ObjectAnimatorImpl impl) {
      return impl.animator;
   }

   @Override
   public void start(View view, long duration, float... values) {
      // Each call stores a new animator. The animated property name comes from
      // StringDecoder2.decode, and the values array is copied so later changes the caller makes to
      // it do not reach the animator. For example, values 0f and 1f animate the property from 0 to
      // 1.
      this.animator = ObjectAnimator.ofFloat(view, StringDecoder2.decode(new byte[]{}, 231), Arrays.copyOf(values, values.length));
      ObjectAnimator current = this.animator;
      if (current != null) {
         // The listener is added before start() so that onAnimationStart is delivered for this
         // run.
         current.addListener(this.listener);
      }

      current = this.animator;
      if (current != null) {
         current.setInterpolator(new AccelerateDecelerateInterpolator());
      }

      current = this.animator;
      if (current != null) {
         current.setDuration(duration);
      }

      current = this.animator;
      if (current != null) {
         current.start();
      }

   }

   @Override
   public void resume() {
      ObjectAnimator current = this.animator;
      if (current != null) {
         current.resume();
      }

   }

   @Override
   public void cancel() {
      ObjectAnimator current = this.animator;
      if (current != null) {
         current.cancel();
      }

      // Cleared only after cancel() returns. Android calls onAnimationCancel and onAnimationEnd
      // from inside cancel() for a running animation, so those callbacks still see the field set
      // and post real events.
      this.animator = null;
   }

   @Override
   public void pause() {
      ObjectAnimator current = this.animator;
      if (current != null) {
         current.pause();
      }

   }

   @Override
   public void configure(long startDelay, long duration, TimeInterpolator interpolator, float... values) {
      // Does nothing here; this controller animates only through start().
   }
}
