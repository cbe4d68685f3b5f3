/*
 * WorkManager job that runs AppProxy's configSettings and reports success once that call returns.
 * Its companion gives the class name as the unique work name, so enqueueing under that name refers
 * to a single job.
 */
package com.tz.gg.appproxy.wk;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import analytics.throttle.AppProxy;

public final class SdkConfigUpdateWork extends Worker {
    public static final Companion Companion = new Companion();

    public SdkConfigUpdateWork(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public Result doWork() {
        AppProxy.INSTANCE.configSettings();
        return Result.success();
    }

    public static final class Companion {
        public final String getUniqueWorkName() {
            return SdkConfigUpdateWork.class.getName();
        }
    }
}
