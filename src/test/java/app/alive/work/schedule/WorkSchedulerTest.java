/*
 * Robolectric tests of WorkManager scheduling, in three parts: starting the app enqueues the
 * unique alive-check and SDK-config watchdog works; WorkScheduler.configureRequest sets network,
 * backoff and delay on a request; the static disabled flag turns scheduleOlCfgUpdate into a no-op.
 * The unique helper reads the infos of one unique work name, and ids reduces them to a set of
 * UUIDs so two snapshots can be compared.
 */
package app.alive.work.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.model.WorkSpec;

import com.tz.gg.appproxy.wk.AliveStWork;
import com.tz.gg.appproxy.wk.OlCfgUpdateWork;
import com.tz.gg.appproxy.wk.SdkConfigDogWork;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkSchedulerTest {

    /**
     * Blocks up to 5 s on the returned future; a timeout throws, which fails the calling test.
     */
    static List<WorkInfo> unique(String name) throws Exception {
        return WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(name).get(5, TimeUnit.SECONDS);
    }

    @Test
    public void appStartSchedulesTheAliveCheckAndTheSdkConfigWatchdog() throws Exception {
        // The watchdog must already be enqueued by app start, before the test body runs, and not
        // yet in a finished state.
        List<WorkInfo> dog = unique(SdkConfigDogWork.getFullTag());
        assertEquals(1, dog.size());
        assertFalse(dog.get(0).getState().isFinished());
        List<WorkInfo> alive = unique(AliveStWork.Companion.getWorkTag());
        // The alive work can appear later than the watchdog, so this polls up to 200 times at 50
        // ms, about 10 s, before asserting.
        for (int i = 0; i < 200 && alive.isEmpty(); i++) {
            Thread.sleep(50);
            alive = unique(AliveStWork.Companion.getWorkTag());
        }
        assertEquals(1, alive.size());
    }

    @Test
    public void requestsNeedANetworkBackOffLinearlyAndAreSkippedWhenDisabled() throws Exception {
        // The second argument is an initial delay in seconds: 7 becomes 7000 ms and 0 leaves no
        // delay; backoff is linear at 15000 ms and a connected network is required.
        WorkSpec spec = WorkScheduler.instance.configureRequest(new OneTimeWorkRequest.Builder(OlCfgUpdateWork.class), 7L).build().getWorkSpec();
        assertEquals(NetworkType.CONNECTED, spec.constraints.getRequiredNetworkType());
        assertEquals(BackoffPolicy.LINEAR, spec.backoffPolicy);
        assertEquals(15000L, spec.backoffDelayDuration);
        assertEquals(7000L, spec.initialDelay);
        assertEquals(0L, WorkScheduler.instance.configureRequest(new OneTimeWorkRequest.Builder(OlCfgUpdateWork.class), 0L).build().getWorkSpec().initialDelay);

        // works left running by other tests may schedule the same unique work meanwhile: a skip fails only if no try keeps the set
        boolean unchanged = false;
        for (int i = 0; i < 5 && !unchanged; i++) {
            Set<UUID> before = ids(unique(OlCfgUpdateWork.getUniqueWorkName()));
            // disabled is a shared static, so finally resets it even if scheduling throws; left
            // true, every later scheduling call would be skipped.
            WorkScheduler.disabled = true;
            try {
                WorkScheduler.instance.scheduleOlCfgUpdate(1L);
            } finally {
                WorkScheduler.disabled = false;
            }
            unchanged = before.equals(ids(unique(OlCfgUpdateWork.getUniqueWorkName())));
        }
        assertTrue(unchanged);
        // With scheduling enabled again, one call must add at least one work id that was not in
        // the set before.
        Set<UUID> before = ids(unique(OlCfgUpdateWork.getUniqueWorkName()));
        WorkScheduler.instance.scheduleOlCfgUpdate(1L);
        Set<UUID> after = ids(unique(OlCfgUpdateWork.getUniqueWorkName()));
        after.removeAll(before);
        assertFalse(after.isEmpty());
    }

    /**
     * Only ids are kept, so two snapshots compare equal when they hold the same works, whatever
     * their states.
     */
    static Set<UUID> ids(List<WorkInfo> infos) {
        Set<UUID> ids = new HashSet<>();
        for (WorkInfo info : infos) {
            ids.add(info.getId());
        }
        return ids;
    }
}
