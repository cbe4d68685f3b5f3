/*
 * WorkManager job that calls AppProxy's refreshInfo and reports success once that call returns,
 * with no companion name of its own.
 */
package com.tz.gg.appproxy.wk;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import analytics.throttle.AppProxy;

public final class SdkMMCWork extends Worker {
    public SdkMMCWork(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public Result doWork() {
        AppProxy.INSTANCE.refreshInfo();
        return Result.success();
    }
}
