/*
 * Schedules a one-time NetworkUpdate job through WorkManager under a single unique name, using the
 * application context from AppContextHolder. A volatile flag, true by default, can be set and read
 * through the singleton, but checkUpdate does not consult it.
 */
package app.ui.config;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import android.content.Context;

import com.mc.cpyr.lib_common.http.NetworkUpdate;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import app.base.AppContextHolder;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * 调度 NetworkUpdate 后台任务
 *
 */
public final class UpdateManager {

    public static volatile boolean enabled = true;

    public static final UpdateManager instance = new UpdateManager();

    public final void setEnabled(boolean t) {
        enabled = t;
    }

    /**
     * Returns only the stored flag; no network check is made.
     */
    public final boolean isNetworkAvailable() {
        return enabled;
    }

    public static final void checkUpdate(long delay) {

        WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(NetworkUpdate.class);

        // The delay is in seconds; zero or a negative value enqueues the job with no initial
        // delay.
        if ( delay > 0 ) {
            builder.setInitialDelay(delay, TimeUnit.SECONDS);
        }

        builder.addTag(StringDecoder.decode(new byte[]{}, 2));

        WorkRequest request = ((OneTimeWorkRequest.Builder) builder).build();

        Intrinsics.checkNotNullExpressionValue(request, ByteStringDecoder.decode(new byte[]{}, 128));

        // REPLACE cancels any pending job under the same unique name, so calling checkUpdate(600)
        // and then checkUpdate(0) leaves only the immediate run.
        WorkManager.getInstance(instance.getContext()).enqueueUniqueWork(
                StringDecoder.decode(new byte[]{}, 167),
                ExistingWorkPolicy.REPLACE, (OneTimeWorkRequest) request);
    }

    private final Context getContext() {
        return AppContextHolder.INSTANCE.getContext();
    }
}
