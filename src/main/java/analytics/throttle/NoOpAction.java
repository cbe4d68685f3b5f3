/*
 * Serves as the success handler when setupAnalytics subscribes to its Completable; invoking it
 * only returns Unit.
 */
package analytics.throttle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-op completion action
 */
public final class NoOpAction implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {}
}
