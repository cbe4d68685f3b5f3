/*
 * Reacts to the event stream of one shared-element animator. The AnimatorFactory invokes it with a
 * MutableLiveData of AnimationEvent, and handleResult observes that data under the given lifecycle
 * owner. Running events carry the progress as text in the event name; it is parsed and passed to
 * the callback and to applyFrame, which moves and resizes the copy. Terminal and persistent events
 * remove the copy from the container, then report failure or success.
 */
package app.zenderen.anim;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.logging.Logger;
import app.animation.lifecycle.AnimationEvent;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import runtime.checks.Preconditions;
import androidx.lifecycle.LifecycleOwner;

/**
 * Acts as a one-argument function so the animator factory can hand over its LiveData; invoke casts
 * the argument and delegates.
 */
public final class TransitionResultHandler extends Lambda implements Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final SharedElementTransition.TransitionCallback callback;
    public final ImageView imageView;
    public final SharedElementTransition.Bounds fromBounds;
    public final SharedElementTransition.Bounds toBounds;
    public final ViewGroup group;

    public TransitionResultHandler(LifecycleOwner lifecycleOwner, SharedElementTransition.TransitionCallback callback,
            ImageView imageView, SharedElementTransition.Bounds fromBounds, SharedElementTransition.Bounds toBounds,
            ViewGroup group, long delayMillis) {
        // Declares the function arity as one argument.
        super(1);
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
        this.imageView = imageView;
        this.fromBounds = fromBounds;
        this.toBounds = toBounds;
        this.group = group;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a MutableLiveData; any other type throws ClassCastException here.
        handleResult((MutableLiveData) p1);
        return Unit.INSTANCE;
    }

    public final void handleResult(MutableLiveData<AnimationEvent> liveData) {
        Preconditions.requireNonNullValue(liveData, StringDecoder2.decode(new byte[]{}, 139));
        // Observing with the lifecycle owner stops event delivery once that owner is destroyed.
        liveData.observe(lifecycleOwner, new Observer<AnimationEvent>() {
            @Override
            public final void onChanged(AnimationEvent event) {
                AnimationEvent animationEvent = event;
                // The checks run in the order running, terminal, persistent, so an event flagged
                // as more than one is handled only by the first match.
                if (animationEvent.isRunning()) {
                    String name = animationEvent.getName();
                    if (name != null) {
                        /* 当动画继续运行时 */
                        try {
                            SharedElementTransition.TransitionCallback transitionCallback = callback;
                            if (transitionCallback != null) {
                                // The name holds the fraction as a decimal string, so "0.5" moves
                                // the copy halfway; a non-numeric name throws
                                // NumberFormatException, and the catch logs it and skips that
                                // frame.
                                float progress = Float.parseFloat(name);
                                transitionCallback.update(progress);
                            }

                            SharedElementTransition.applyFrame(
                                    SharedElementTransition.instance,
                                    imageView,
                                    fromBounds,
                                    toBounds,
                                    Float.parseFloat(name)
                            );
                        } catch (Exception e) {
                            // The failure is logged with the exception message, and observation
                            // continues with the next event.
                            Logger.Tagged logger = Logger.forTag(StringDecoder.decode(new byte[]{}, 134));
                            String errorMsg = e.getMessage();
                            logger.error(StringDecoder2.decode(new byte[]{}, 159) + errorMsg);
                        }
                    }
                } else if (animationEvent.isTerminal()) {
                    // The copy is removed before the callback runs, so the callback sees the
                    // container without it.
                    group.removeView(imageView);
                    SharedElementTransition.TransitionCallback transitionCallback = callback;
                    if (transitionCallback != null) {
                        transitionCallback.onFailure(animationEvent.getAnimator());
                    }
                } else if (animationEvent.isPersistent()) {
                    // Success follows the same order: the copy is removed first, then the callback
                    // is notified.
                    group.removeView(imageView);
                    SharedElementTransition.TransitionCallback transitionCallback = callback;
                    if (transitionCallback != null) {
                        transitionCallback.onSuccess(animationEvent.getAnimator());
                    }
                }
            }
        });
    }
}
