package app.net.call.dispatch.control;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creates the single TaskScheduler on first use of the lazy instance. */
public final class SchedulerFactory extends Lambda<TaskScheduler> implements Function0<TaskScheduler> {
    public static final SchedulerFactory INSTANCE = new SchedulerFactory();

    public SchedulerFactory() {
        super(0);
    }

    @Override
    public final TaskScheduler invoke() {
        return new TaskScheduler(null);
    }
}
