/*
 * Each run checks the shared timer against a 900000 ms window and, when checkInterval gives
 * anything but -1, asks the work scheduler for an online config update.
 */
package app.config.online;

import app.alive.work.schedule.WorkScheduler;
import app.file.opener.ElapsedTimer;

public final class HeartbeatTask implements Runnable {
    public final ElapsedTimer reader = new ElapsedTimer();

    @Override // java.lang.Runnable
    public void run() {
        // Interval of 15 minutes
        if (this.reader.checkInterval(900000L) != -1L) {
            WorkScheduler.instance.scheduleOlCfgUpdate(1L);
        }
    }
}
