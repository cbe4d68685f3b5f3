package app.animation.lifecycle;

import platform.lifecycle.Emitter;

import runtime.jvm.functions.Function0;
import runtime.jvm.internal.Lambda;

public final class EventChannelFactory extends Lambda<Emitter<AnimationEvent>> implements Function0<Emitter<AnimationEvent>> {
    public static final EventChannelFactory INSTANCE = new EventChannelFactory();

    public EventChannelFactory() {
        super(0);
    }

    @Override
    public final Emitter<AnimationEvent> invoke() {
        return new Emitter<>();
    }
}
