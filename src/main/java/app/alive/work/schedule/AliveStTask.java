/*
 * Runs once the lookup of AliveStWork's unique work has completed and decides whether to enqueue
 * that work again. It reads the first WorkInfo returned and stops if that work is still pending or
 * running. Otherwise it enqueues a fresh AliveStWork under the same unique name, using the stored
 * delay. WorkScheduler.scheduleAliveSt creates the lookup future and registers this task as its
 * listener on the RxJava io scheduler.
 */
package app.alive.work.schedule;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import analytics.throttle.AppProxy;
import com.google.common.util.concurrent.ListenableFuture;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import com.tz.gg.appproxy.wk.AliveStWork;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AliveStTask implements Runnable {
    public final ListenableFuture<List<WorkInfo>> future;

    public final long delay;

    public final WorkManager workManager;

    public AliveStTask(ListenableFuture<List<WorkInfo>> future, long delay, WorkManager workManager) {
        this.future = future;
        this.delay = delay;
        this.workManager = workManager;
    }

    @Override
    public void run() {
        WorkInfo info = null;
        // Any failure from future.get() is swallowed and leaves info null, so a failed lookup is
        // handled like having no existing work and the request is still enqueued.
        try {
            List<WorkInfo> info1 = future.get();
            if (info1 != null) {
                // Only the first entry is inspected; an empty list yields null, which also leads
                // to enqueueing.
                info = (WorkInfo) CollectionsKt.firstOrNull(info1);
            }
        } catch (Throwable throwable) {
        }
        if (info != null) {
            WorkInfo.State state = info.getState();
            // work that is still pending or running is left alone
            if (!state.isFinished()) {
                AppProxy.INSTANCE.getEventLogger().debug(AliveStWork.Companion.getWorkTag() + ByteStringDecoder.decode(new byte[]{}, 215));
                return;
            }
        }
        OneTimeWorkRequest.Builder builder = WorkScheduler.instance.configureRequest(new OneTimeWorkRequest.Builder(AliveStWork.class), delay);
        // This replaces the network-connected constraint that configureRequest just set, so this
        // work runs without needing a network while keeping the shared backoff and initial delay.
        builder.setConstraints(Constraints.NONE);
        OneTimeWorkRequest workReq2 = builder.build();
        // REPLACE is reached only when no unfinished work exists under this name, so it replaces
        // at most a finished entry.
        workManager.enqueueUniqueWork(AliveStWork.Companion.getWorkTag(), ExistingWorkPolicy.REPLACE, workReq2);
        AppProxy.INSTANCE.getEventLogger().info(StringDecoder.decode(new byte[]{}, 179) + delay + ByteStringDecoder.decode(new byte[]{}, 91));
    }
}
