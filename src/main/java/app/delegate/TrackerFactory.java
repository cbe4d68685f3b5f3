package app.delegate;

import oOO0o0OO.oOO0oo0.O0OO.oO0O0ooO;
import oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2;

public final class TrackerFactory extends oOO0o0OO_2<ActivityTracker> implements oO0O0ooO<ActivityTracker> {
    public static final TrackerFactory INSTANCE = new TrackerFactory();

    public TrackerFactory() {
        super(0);
    }

    @Override
    public final ActivityTracker invoke() {
        return new ActivityTracker(null);
    }
}
