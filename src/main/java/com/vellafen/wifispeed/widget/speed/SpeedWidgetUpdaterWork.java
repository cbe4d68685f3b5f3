/*
 * Each run pushes the current network rate to the speed widgets, then enqueues the next run
 * INTERVAL_SECONDS later, forming a chain. The rate comes from sampleBytesPerSecond, which
 * compares device-wide received plus sent byte totals against the previous sample kept in static
 * fields.
 */
package com.vellafen.wifispeed.widget.speed;

import android.content.Context;
import android.net.TrafficStats;
import android.os.SystemClock;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.widget.speed.SpeedWidgetHelper;
import app.widget.speed.SpeedWidgetScheduler;

public final class SpeedWidgetUpdaterWork extends Worker {
    public static final long INTERVAL_SECONDS = 3L;
    public static long lastTotalBytes = -1L;
    public static long lastSampleMillis;

    public SpeedWidgetUpdaterWork(Context context, WorkerParameters params) {
        super(context, params);
    }

    public static synchronized long sampleBytesPerSecond() {
        long total = Math.max(0L, TrafficStats.getTotalRxBytes()) + Math.max(0L, TrafficStats.getTotalTxBytes());
        long now = SystemClock.elapsedRealtime();
        long rate = 0L;
        // The first call, no elapsed time or a total that shrank all give 0. For example,
        // 3,000,000 more bytes over 3000 ms gives 1,000,000 bytes per second.
        if (lastTotalBytes >= 0L && now > lastSampleMillis && total >= lastTotalBytes) {
            rate = (total - lastTotalBytes) * 1000L / (now - lastSampleMillis);
        }
        lastTotalBytes = total;
        lastSampleMillis = now;
        return rate;
    }

    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        SpeedWidgetHelper.INSTANCE.updateWidgets(context, sampleBytesPerSecond());
        SpeedWidgetScheduler.enqueue(context, INTERVAL_SECONDS);
        return Result.success();
    }
}
