/*
 * Runs a periodic user-info refresh on one background thread. The setters store timing values in
 * seconds but do not reschedule; start uses them to compute the delay between runs and cancels any
 * earlier schedule through reset first. Each run calls UserInfoLoadManager.update(true), which
 * skips the one-minute guard.
 */
package app.sdk.core.proxy.schedule;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.sdk.core.proxy.user.UserInfoLoadManager;

public final class TaskScheduler {
    public static final TaskScheduler INSTANCE = new TaskScheduler();
    /**
     * A single thread, so refresh runs never overlap.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Only touched inside the synchronized start and reset.
     */
    public ScheduledFuture<?> future;
    public long initialDelay;
    public long maxInterval;
    public long minInterval;
    public long retryInterval;
    public long period;

    public final synchronized void reset() {
        if (future != null) {
            // cancel(false) lets a refresh that is already running finish; only later runs are
            // stopped.
            future.cancel(false);
            future = null;
        }
    }

    public final void setInitialDelay(long seconds) {
        this.initialDelay = seconds;
    }

    public final void setMaxInterval(long seconds) {
        this.maxInterval = seconds;
    }

    public final void setMinInterval(long seconds) {
        this.minInterval = seconds;
    }

    public final void setRetryInterval(long seconds) {
        this.retryInterval = seconds;
    }

    public final void setPeriod(long seconds) {
        this.period = seconds;
    }

    // Refreshes the user info every period seconds, capped at the maximum interval when one is set, starting after
    // the initial delay plus the given delay.
    public final synchronized void start(long delaySeconds) {
        reset();
        // The interval is never below minInterval. For example, period 300, max 120, min 60 gives
        // 120; max 0 means no cap, so period 10 with min 30 gives 30; all zero gives 0.
        long every = Math.max(minInterval, Math.min(period, maxInterval > 0 ? maxInterval : period));
        // scheduleWithFixedDelay waits the full interval after each run ends.
        future = executor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                UserInfoLoadManager.instance.update(true);
            }
        }, initialDelay + delaySeconds, Math.max(every, 1L), TimeUnit.SECONDS);
    }
}
