/*
 * Builds one-time WorkManager requests for several worker classes and enqueues each under its own
 * unique name with the REPLACE policy, so each new call discards whatever was queued under that
 * name. Every schedule method first checks the static disabled flag, which stays false until
 * refreshDisabled sets it from LaunchRequest's status. configureRequest supplies the shared
 * network constraint, linear backoff and initial delay. scheduleAliveSt instead looks up the
 * existing work asynchronously and leaves the decision to enqueue to AliveStTask. Static helpers
 * format calendar times, durations and second offsets.
 */
package app.alive.work.schedule;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import analytics.throttle.AppProxy;
import com.alive.work.executor.ExecutorAdapter;
import com.foundation.core.base.config.util.LaunchRequest;
import app.base.AppContextHolder;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import com.tz.gg.appproxy.wk.AliveStWork;
import com.tz.gg.appproxy.wk.AppAliveWork;
import com.tz.gg.appproxy.wk.OlCfgUpdateWork;
import com.tz.gg.appproxy.wk.SdkConfigDogWork;
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork;
import com.tz.gg.appproxy.wk.SdkMMCWork;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class WorkScheduler {
    /**
     * Static and not volatile; every schedule method returns early while it is true.
     */
    public static boolean disabled;

    /**
     * Shared instance through which AliveStTask reaches configureRequest and the schedule methods
     * reach getContext.
     */
    public static final WorkScheduler instance = new WorkScheduler();

    private final Context getContext() {
        return AppContextHolder.INSTANCE.getContext();
    }

    /**
     * One is added to the month because Calendar months start at 0. Fields are not zero-padded, so
     * 9:05:03 is rendered as 9:5:3.
     */
    public static final String formatTime(Calendar calendar) {
        return "" + calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND);
    }

    /**
     * Splits the value into whole hours, leftover minutes and leftover seconds, dropping
     * milliseconds. For example, 3,725,000 ms gives s=3725, m=62 and h=1, which renders as
     * "1:2:5". Hours do not wrap at 24.
     */
    public static final String formatDuration(long ms) {
        long s = ms / 1000L;
        long m = s / 60L;
        long h = m / 60L;
        return "" + h + ":" + (m - h * 60) + ":" + (s - m * 60);
    }

    /**
     * Returns the absolute gap between targetSecond and the current seconds field. For example, a
     * target of 30 at second 45 gives 15. When the two are equal the gap is 0, so targetSecond
     * itself is returned: a target of 30 at second 30 gives 30.
     */
    public static final int delaySeconds(int targetSecond) {
        Calendar calendar = Calendar.getInstance();
        int now = calendar.get(Calendar.SECOND);
        int d = Math.abs(targetSecond - now);
        d = (d > 0) ? d : targetSecond;
        return d;
    }

    /**
     * Requires a connected network, uses a linear 15 second backoff and, for a positive delay,
     * sets it in seconds.
     */
    public final OneTimeWorkRequest.Builder configureRequest(OneTimeWorkRequest.Builder builder, long delay) {
        // The builder passed in is modified and returned, so callers can still override settings
        // afterwards, as AliveStTask does with constraints. A delay of zero or less sets no
        // initial delay.
        Constraints.Builder builder2 = new Constraints.Builder();
        builder2.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints build = builder2.build();
        builder.setConstraints(build);
        OneTimeWorkRequest.Builder request = builder;
        request.setBackoffCriteria(BackoffPolicy.LINEAR, 15L, TimeUnit.SECONDS);
        if (delay > 0) {
            request.setInitialDelay(delay, TimeUnit.SECONDS);
        }
        return request;
    }

    public final void refreshDisabled() {
        LaunchRequest launchRequest = LaunchRequest.INSTANCE;
        disabled = launchRequest.isDisabled(launchRequest.getStatus());
    }

    public final void scheduleAppAlive(long delay) {
        if (disabled) return;
        WorkManager workManager = WorkManager.getInstance(instance.getContext());
        OneTimeWorkRequest workReq = configureRequest(new OneTimeWorkRequest.Builder(AppAliveWork.class), delay).build();
        workManager.enqueueUniqueWork(AppAliveWork.Companion.getWorkTag(), ExistingWorkPolicy.REPLACE, workReq);
        AppProxy.INSTANCE.getEventLogger().info(ByteStringDecoder.decode(new byte[]{}, 234) + delay + ByteStringDecoder.decode(new byte[]{}, 42));
    }

    /**
     * Looks up the current work first; the task only enqueues it again when none is unfinished.
     */
    public final void scheduleAliveSt(long delay) {
        if (disabled) return;
        WorkManager workManager = WorkManager.getInstance(instance.getContext());
        // The lookup is asynchronous, so this method returns before any decision to enqueue is
        // made.
        ListenableFuture<List<WorkInfo>> future = workManager.getWorkInfosForUniqueWork(AliveStWork.Companion.getWorkTag());
        AliveStTask task = new AliveStTask(future, delay, workManager);
        Scheduler executorHolder = Schedulers.io();
        // The listener runs after the future completes, which means the later future.get() in
        // AliveStTask does not wait.
        future.addListener(task, new ExecutorAdapter(executorHolder));
    }

    public final void scheduleOlCfgUpdate(long delay) {
        if (disabled) return;
        OneTimeWorkRequest workReq = configureRequest(new OneTimeWorkRequest.Builder(OlCfgUpdateWork.class), delay).build();
        // Each worker class supplies its own unique name, so these requests never replace one
        // another.
        WorkManager.getInstance(getContext()).enqueueUniqueWork(OlCfgUpdateWork.getUniqueWorkName(), ExistingWorkPolicy.REPLACE, workReq);
        AppProxy.INSTANCE.getEventLogger().info(ByteStringDecoder.decode(new byte[]{}, 173) + delay + StringDecoder.decode(new byte[]{}, 217));
    }

    public final void scheduleSdkConfigDog(long delay) {
        if (disabled) return;
        OneTimeWorkRequest workReq2 = configureRequest(new OneTimeWorkRequest.Builder(SdkConfigDogWork.class), delay).build();
        WorkManager.getInstance(getContext()).enqueueUniqueWork(SdkConfigDogWork.getFullTag(), ExistingWorkPolicy.REPLACE, workReq2);
        AppProxy.INSTANCE.getEventLogger().info(StringDecoder.decode(new byte[]{}, 220) + delay + ByteStringDecoder.decode(new byte[]{}, 103));
    }

    public final void scheduleSdkConfigUpdate(long delay) {
        if (disabled) return;
        OneTimeWorkRequest workReq3 = configureRequest(new OneTimeWorkRequest.Builder(SdkConfigUpdateWork.class), delay).build();
        WorkManager.getInstance(getContext()).enqueueUniqueWork(SdkConfigUpdateWork.Companion.getUniqueWorkName(), ExistingWorkPolicy.REPLACE, workReq3);
        // Unlike the other schedule methods, this one logs at debug level.
        AppProxy.INSTANCE.getEventLogger().debug(ByteStringDecoder.decode(new byte[]{}, 183) + delay + ByteStringDecoder.decode(new byte[]{}, 246));
    }

    public final void scheduleSdkMmc(long delay) {
        if (disabled) return;
        WorkManager workManager = WorkManager.getInstance(instance.getContext());
        OneTimeWorkRequest workReq2 = configureRequest(new OneTimeWorkRequest.Builder(SdkMMCWork.class), delay).build();
        // Here the unique name comes from the decoder rather than from the worker class.
        workManager.enqueueUniqueWork(ByteStringDecoder.decode(new byte[]{}, 73), ExistingWorkPolicy.REPLACE, workReq2);
        AppProxy.INSTANCE.getEventLogger().info(ByteStringDecoder.decode(new byte[]{}, 180) + delay + StringDecoder.decode(new byte[]{}, 107));
    }
}
