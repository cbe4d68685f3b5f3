/*
 * Defines the WorkManager worker for refreshing the online config, along with its names and age
 * thresholds. startWork defers to CfgUpdateAction, which launches the coroutine that decides
 * whether to update and completes the returned future. The companion supplies the work name and a
 * logger tagged with the unique work name, and the continuation uses both.
 */
package com.tz.gg.appproxy.wk;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.logging.Logger;
import app.strings.res.StringDecoder;
import com.google.common.util.concurrent.ListenableFuture;
import app.strings.codec.ByteStringDecoder;

import java.util.concurrent.TimeUnit;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * remote config update.
 */
public final class OlCfgUpdateWork extends ListenableWorker {

    /**
     * companion object.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final Logger.Tagged loggerOf(Companion companion) {
            return companion.getLogger();
        }

        public final String getWorkName() {
            return OlCfgUpdateWork.getWorkName();
        }

        public final Logger.Tagged getLogger() {
            // A new tagged logger is requested on each call rather than cached.
            Logger.Tagged logger = Logger.withTag(OlCfgUpdateWork.getUniqueWorkName());
            return logger;
        }
    }

    public static final Companion companion = new Companion(null);
    public static final String workName = StringDecoder.INSTANCE.decodeString31();
    /**
     * workName must be declared above this line. Static fields initialize in order, and reordering
     * them would concatenate a null name.
     */
    public static final String uniqueWorkName = ByteStringDecoder.xorDecode(new byte[]{}, 78) + OlCfgUpdateWork.getWorkName();
    /**
     * 60 minutes is 3,600,000 ms. This is the fresh-enough window when a config is already loaded
     * and the status does not match.
     */
    public static final long ONE_HOUR_MILLIS = TimeUnit.MINUTES.toMillis(60);
    /**
     * 14,400,000 ms; used instead of the one-hour limit when the stored status matches.
     */
    public static final long FOUR_HOURS_MILLIS = TimeUnit.HOURS.toMillis(4);

    public OlCfgUpdateWork(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    public static final long getOneHourMillis() {
        return ONE_HOUR_MILLIS;
    }

    public static final String getUniqueWorkName() {
        return uniqueWorkName;
    }

    public static final String getWorkName() {
        return workName;
    }

    public static final long getFourHoursMillis() {
        return FOUR_HOURS_MILLIS;
    }

    @Override
    public ListenableFuture<Result> startWork() {
        // the update itself runs in a coroutine that completes this future
        ListenableFuture future = CallbackToFutureAdapter.getFuture(CfgUpdateAction.INSTANCE);
        // Resolves only when the continuation calls set on the completer.
        return future;
    }
}
