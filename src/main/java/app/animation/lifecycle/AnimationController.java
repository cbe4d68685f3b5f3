/*
 * Gives animation controllers a shared base. It hands each controller's event LiveData to a
 * caller-supplied consumer and drives the abstract pause, resume and cancel hooks from the host's
 * lifecycle. The constructor creates the event holder lazily, registers a lifecycle observer and
 * only then invokes the consumer, so subclass fields are still unassigned while the consumer runs.
 * Subclasses start their own animator and post AnimationEvent values into getEvents().
 */
package app.animation.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import android.animation.TimeInterpolator;
import android.view.View;

import app.arch.lifecycle.DefaultLifecycleObserver;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.checks.Preconditions;

public abstract class AnimationController {
    public LifecycleOwner owner;
    /**
     * Kotlin's lazy builds the LiveData through EventChannelFactory on the first getValue and
     * returns that same instance on every later call.
     */
    public final Lazy stateHolder;

    // Intentionally does nothing.
    public final void setDuration(long duration) {
    }

    public AnimationController(LifecycleOwner host, Function1<? super MutableLiveData<AnimationEvent>, Unit> eventsConsumer) {
        Preconditions.requireNonNullValue(host, StringDecoder.decode(new byte[]{}, 84));
        Preconditions.requireNonNullValue(eventsConsumer, StringDecoder.decode(new byte[]{}, 54));
        this.stateHolder = LazyKt.lazy(EventChannelFactory.INSTANCE);
        this.owner = host;
        final Lifecycle lifecycle = host != null ? host.getLifecycle() : null;
        // Ties pause, resume and cancel to the host's lifecycle.
        DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner host) {
                Preconditions.requireNonNullValue(host, ByteStringDecoder.decode(new byte[]{}, 73));
                DefaultLifecycleObserver.super.onCreate(host);
            }

            @Override
            public void onDestroy(LifecycleOwner host) {
                Preconditions.requireNonNullValue(host, ByteStringDecoder.decode(new byte[]{}, 186));
                // Cancel runs before the observer removes itself, so the animator's final
                // callbacks still reach the events LiveData.
                AnimationController.this.cancel();
                if (lifecycle != null) {
                    lifecycle.removeObserver(this);
                }
            }

            @Override
            public void onPause(LifecycleOwner host) {
                Preconditions.requireNonNullValue(host, ByteStringDecoder.decode(new byte[]{}, 27));
                AnimationController.this.pause();
            }

            @Override
            public void onResume(LifecycleOwner host) {
                Preconditions.requireNonNullValue(host, ByteStringDecoder.decode(new byte[]{}, 109));
                AnimationController.this.resume();
            }

            @Override
            public void onStart(LifecycleOwner host) {
                Preconditions.requireNonNullValue(host, ByteStringDecoder.decode(new byte[]{}, 211));
                DefaultLifecycleObserver.super.onStart(host);
            }

            @Override
            public void onStop(LifecycleOwner host) {
                Preconditions.requireNonNullValue(host, StringDecoder.decode(new byte[]{}, 138));
                DefaultLifecycleObserver.super.onStop(host);
            }
        };
        if (lifecycle != null) {
            // AndroidX replays missed lifecycle events to a newly added observer, so a resumed
            // host triggers resume() before any start; subclasses make that a no-op while their
            // animator field is null.
            lifecycle.addObserver(observer);
        }
        // The consumer gets the same LiveData that getEvents() returns later, so it can observe
        // before any animation starts.
        eventsConsumer.invoke(getEvents());
    }

    public final MutableLiveData<AnimationEvent> getEvents() {
        return (MutableLiveData) stateHolder.getValue();
    }

    public abstract void configure(long duration, long startDelay, TimeInterpolator interpolator, float... values);

    public abstract void start(View view, long duration, float... values);

    public abstract void pause();

    public abstract void resume();

    public abstract void cancel();
}
