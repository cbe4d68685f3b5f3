/*
 * WorkManager job that, on each run, asks WorkScheduler to schedule the app-alive work with a 0
 * argument and then reports success. Its companion supplies the class name as the tag the work is
 * found by.
 */
package com.tz.gg.appproxy.wk;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.alive.work.schedule.WorkScheduler;

public final class AliveStWork extends Worker {
    public static final Companion Companion = new Companion();

    public AliveStWork(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public Result doWork() {
        WorkScheduler.instance.scheduleAppAlive(0L);
        return Result.success();
    }

    public static final class Companion {
        public final String getWorkTag() {
            return AliveStWork.class.getName();
        }
    }
}
