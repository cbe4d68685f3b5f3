/*
 * Serves as the initializer for the lazy event holder. Each invoke returns a new, empty
 * MutableLiveData, and the shared INSTANCE keeps no state.
 */
package app.animation.lifecycle;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventChannelFactory extends Lambda<MutableLiveData<AnimationEvent>> implements Function0<MutableLiveData<AnimationEvent>> {
    public static final EventChannelFactory INSTANCE = new EventChannelFactory();

    public EventChannelFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<AnimationEvent> invoke() {
        return new MutableLiveData<>();
    }
}
