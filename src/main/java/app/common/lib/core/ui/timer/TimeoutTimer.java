/*
 * Posts Task runnables to a main-looper Handler. Each Task checks its own cancelled flag and the
 * activity's finishing state when it fires.
 */
package app.common.lib.core.ui.timer;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs an action on the main thread after a delay unless cancelled first or the activity is finishing.
 */
public final class TimeoutTimer {
    public final Activity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public TimeoutTimer(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the Task so the caller can cancel it. The delay counts from this call on the main
     * looper's uptime clock.
     */
    public final Task start(long delayMillis, Runnable action) {
        Task task = new Task(action);
        handler.postDelayed(task, delayMillis);
        return task;
    }

    public final class Task implements Runnable {
        public final Runnable action;
        public boolean cancelled;

        public Task(Runnable action) {
            this.action = action;
        }

        @Override
        public void run() {
            // Checked when the delay ends, not when start is called, so an activity that begins
            // finishing in between suppresses the action.
            if (!cancelled && !activity.isFinishing()) {
                action.run();
            }
        }

        public final void cancel() {
            cancelled = true;
            // removeCallbacks drops only posts of this Task object; other tasks from the same
            // timer keep their schedule.
            handler.removeCallbacks(this);
        }
    }
}
