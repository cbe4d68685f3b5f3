/*
 * Queues a one-shot background refresh of the speed widget through WorkManager under one unique
 * work name, so a newer request replaces a pending one. A static flag gates every enqueue; it
 * starts false and is switched through the shared instance.
 */
package app.widget.speed;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork;

import java.util.concurrent.TimeUnit;

import app.strings.codec.ByteStringDecoder;

public final class SpeedWidgetScheduler {

    public final static SpeedWidgetScheduler INSTANCE = new SpeedWidgetScheduler();
    /**
     * Static and shared: setEnabled on INSTANCE changes what the static enqueue sees.
     */
    public static boolean enabled = false;

    public final void setEnabled(boolean v) {
        enabled = v;
    }

    public static final void enqueue(Context context, long initialDelaySeconds) {
        if (!enabled) {
            return;
        }

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SpeedWidgetUpdaterWork.class);
        // A zero or negative delay leaves the builder without an initial delay, so the work may
        // start as soon as WorkManager runs it.
        if (initialDelaySeconds > 0L) {
            builder = (OneTimeWorkRequest.Builder)builder.setInitialDelay(initialDelaySeconds, TimeUnit.SECONDS);
        }

        OneTimeWorkRequest request = builder.build();
        WorkManager manager = WorkManager.getInstance(context);
        String workName = ByteStringDecoder.decode(new byte[]{}, 17);
        ExistingWorkPolicy policy = ExistingWorkPolicy.REPLACE;

        // A newly queued update replaces any pending one.
        manager.enqueueUniqueWork(workName, policy, request);

    }
}
