package app.core.lifecycle;

import oOO0o0OO.oOO0oo0.O0OO.oO0O0ooO;
import oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2;

public final class DispatcherInitializer extends oOO0o0OO_2<ActivityLifecycleDispatcher> implements oO0O0ooO<ActivityLifecycleDispatcher> {
    public static final DispatcherInitializer INSTANCE = new DispatcherInitializer();

    public DispatcherInitializer() {
        super(0);
    }

    @Override
    public final ActivityLifecycleDispatcher invoke() {
        return new ActivityLifecycleDispatcher();
    }
}
