package app.config.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;

import com.tencent.mmkv.MMKV;
import com.tz.gg.appproxy.wk.SdkConfigDogWork;
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork;
import com.tz.gg.appproxy.wk.SdkMMCWork;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import analytics.throttle.AppProxy;
import app.base.AppContextHolder;
import app.launch.ui.LaunchActivity;
import app.main.AppStartTest;
import app.localserver.OnlineConfigServer;
import app.remote.core.config.api.locator.ServiceLocator;

// Its own class: a test before it in the same class could leave a background work that, run late, binds WorkManager to
// that test's app after the reset, and this test's app would then schedule into it
@RunWith(RobolectricTestRunner.class)
public class OnlineConfigScheduleTest {
    OnlineConfigServer server;

    // WorkManager and its constraint trackers are process singletons; the test's app starts its own, as a process would
    @BeforeClass
    public static void resetWorkManager() throws Exception {
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        Trackers.setInstance(null);
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.INSTANCE.setApplication(app);
        MMKV.initialize(app);
        server = new OnlineConfigServer(new File("stubs/app/localserver/online-config.json"), AppProxy.INSTANCE.getAppKey());
        System.setProperty(OnlineConfig.BASE_URL_PROPERTY, server.start(0));
        OnlineConfig.INSTANCE.api = null;
        // a new process: the SDK has not started, so it has handed in no config service
        ServiceLocator.INSTANCE.configService = null;
    }

    @After
    public void tearDown() throws Exception {
        resetWorkManager();
        server.stop();
        System.clearProperty(OnlineConfig.BASE_URL_PROPERTY);
        OnlineConfig.INSTANCE.api = null;
    }

    static boolean finished(WorkManager workManager, UUID id) throws Exception {
        WorkInfo info = workManager.getWorkInfoById(id).get();
        return info == null || info.getState().isFinished();
    }

    final Set<UUID> updates = new HashSet<>();
    final Set<UUID> mmcs = new HashSet<>();

    static void addIds(Set<UUID> ids, WorkManager workManager, Class<?> work) throws Exception {
        for (WorkInfo info : workManager.getWorkInfosByTag(work.getName()).get()) {
            ids.add(info.getId());
        }
    }

    // half a second of app time; notes the SDK-config works enqueued so far (the next watchdog prunes the finished)
    void idle(WorkManager workManager) throws Exception {
        addIds(updates, workManager, SdkConfigUpdateWork.class);
        addIds(mmcs, workManager, SdkMMCWork.class);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    @Test
    public void theAppsOwnScheduleFetchesTheConfigOnceTheDeviceIsOnlineAndEnqueuesEachSdkConfigWorkOnce() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        // the launcher completes the app init; the SDK-config watchdog (15 s of app time) then schedules the update
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        UUID watchdog = workManager.getWorkInfosForUniqueWork(SdkConfigDogWork.getFullTag()).get().get(0).getId();
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        for (int i = 0; i < 60 && (server.requests.isEmpty() || i < 34); i++) {
            Thread.sleep(10);
            idle(workManager);
            AppStartTest.agreeIfAsked(launcher);
        }
        // the works and the request run on background threads: give them real time on a loaded machine
        for (int i = 0; i < 600 && (server.requests.isEmpty() || !finished(workManager, watchdog)); i++) {
            Thread.sleep(50);
            idle(workManager);
        }
        // the first watchdog ran (it re-enqueues itself under its unique name)
        assertTrue(finished(workManager, watchdog));
        assertFalse(server.requests.isEmpty());
        assertTrue(server.checkSignature(OnlineConfigServer.queryParam(server.requests.get(0), "value")));

        // it found no SDK config and no config service: the update work's SDK start hands both in, so the next
        // watchdog enqueues neither work again
        UUID next = watchdog;
        for (int i = 0; i < 600 && (next.equals(watchdog) || !finished(workManager, next)); i++) {
            for (WorkInfo info : workManager.getWorkInfosForUniqueWork(SdkConfigDogWork.getFullTag()).get()) {
                next = next.equals(watchdog) && !info.getState().isFinished() ? info.getId() : next;
            }
            Thread.sleep(50);
            idle(workManager);
        }
        assertTrue(finished(workManager, next));
        idle(workManager);
        assertEquals(1, updates.size());
        assertEquals(1, mmcs.size());
    }
}
