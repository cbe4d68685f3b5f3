package analytics.throttle;

import app.sdk.core.proxy.schedule.TaskScheduler;
import app.sdk.core.proxy.user.UserInfoLoadManager;

/**
 * Starts the scheduler on the first run and refreshes user info on later runs.
 */
public final class DelayedStartRunnable implements Runnable {
    public static final DelayedStartRunnable INSTANCE = new DelayedStartRunnable();

    @Override
    public final void run() {
        if (AppProxy.initStarted.compareAndSet(false, true)) {
            TaskScheduler.INSTANCE.start(0L);
        } else {
            UserInfoLoadManager.instance.update(false);
        }
    }
}
