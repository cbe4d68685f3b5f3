package app.animation.lifecycle;

import platform.lifecycle.CleanupItemBinding;
import platform.lifecycle.Emitter;
import platform.lifecycle.Host;

import android.animation.TimeInterpolator;
import android.view.View;

import app.arch.lifecycle.DefaultLifecycleObserver;
import app.arch.lifecycle.DefaultLifecycleObserver.LifecycleDispatch;
import app.arch.lifecycle.LifecycleObservers;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import runtime.Lazy;
import runtime.LazyKt;
import runtime.Unit;
import runtime.jvm.functions.Function1;
import runtime.jvm.internal.Preconditions;

public abstract class AnimationController {
    public Host owner;
    public final Lazy stateHolder;

    // Intentionally does nothing.
    public final void setDuration(long duration) {
    }

    public AnimationController(Host host, Function1<? super Emitter<AnimationEvent>, Unit> eventsConsumer) {
        Preconditions.requireNonNullValue(host, StringDecoder.decode(new byte[]{}, 84));
        Preconditions.requireNonNullValue(eventsConsumer, StringDecoder.decode(new byte[]{}, 54));
        this.stateHolder = LazyKt.lazy(EventChannelFactory.INSTANCE);
        this.owner = host;
        final CleanupItemBinding lifecycle = host != null ? host.getLifecycle() : null;
        final CleanupItemBinding cleanupItemBinding = lifecycle;
        // Ties pause, resume and cancel to the host's lifecycle.
        DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
            @Override
            public void onCreate(Host host) {
                Preconditions.requireNonNullValue(host, ByteStringDecoder.decode(new byte[]{}, 73));
                LifecycleDispatch.dispatchCreate(this, host);
            }

            @Override
            public void onDestroy(Host host) {
                Preconditions.requireNonNullValue(host, ByteStringDecoder.decode(new byte[]{}, 186));
                AnimationController.this.cancel();
                CleanupItemBinding binding = cleanupItemBinding;
                if (binding != null) {
                    LifecycleObservers.removeObserver(binding, this);
                }
            }

            @Override
            public void onPause(Host host) {
                Preconditions.requireNonNullValue(host, ByteStringDecoder.decode(new byte[]{}, 27));
                AnimationController.this.pause();
            }

            @Override
            public void onResume(Host host) {
                Preconditions.requireNonNullValue(host, ByteStringDecoder.decode(new byte[]{}, 109));
                AnimationController.this.resume();
            }

            @Override
            public void onStart(Host host) {
                Preconditions.requireNonNullValue(host, ByteStringDecoder.decode(new byte[]{}, 211));
                LifecycleDispatch.dispatchStart(this, host);
            }

            @Override
            public void onStop(Host host) {
                Preconditions.requireNonNullValue(host, StringDecoder.decode(new byte[]{}, 138));
                LifecycleDispatch.dispatchStop(this, host);
            }
        };
        if (lifecycle != null) {
            LifecycleObservers.addObserver(lifecycle, observer);
        }
        eventsConsumer.invoke(getEvents());
    }

    public final Emitter<AnimationEvent> getEvents() {
        return (Emitter) stateHolder.getValue();
    }

    public abstract void configure(long duration, long startDelay, TimeInterpolator interpolator, float... values);

    public abstract void start(View view, long duration, float... values);

    public abstract void pause();

    public abstract void resume();

    public abstract void cancel();
}
