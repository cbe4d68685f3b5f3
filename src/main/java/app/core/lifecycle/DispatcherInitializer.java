/*
 * Supplies the zero-argument factory that dispatcherLazy runs to build the shared
 * ActivityLifecycleDispatcher; each invoke makes a new dispatcher with an empty list.
 */
package app.core.lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DispatcherInitializer extends Lambda<ActivityLifecycleDispatcher> implements Function0<ActivityLifecycleDispatcher> {
    public static final DispatcherInitializer INSTANCE = new DispatcherInitializer();

    public DispatcherInitializer() {
        // Arity zero matches Function0.
        super(0);
    }

    @Override
    public final ActivityLifecycleDispatcher invoke() {
        return new ActivityLifecycleDispatcher();
    }
}
