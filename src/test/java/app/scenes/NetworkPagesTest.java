/*
 * Runs the network-check and speed-test pages in the scenes host, with online config served by a
 * local OnlineConfigServer from a stub JSON file. setUp starts the server and points the base URL
 * system property at it. tearDown stops the server and clears both the property and the two
 * singleton LiveData values the tests set, so one test's values do not carry into the next. The
 * connection info placed in TaskQueryBuilder's config drives the LAN-scan page, and the response
 * placed in OnlineConfig drives the speed test. waitFor and latestToast help read results that
 * arrive through background work.
 */
package app.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import analytics.throttle.AppProxy;
import app.config.online.OnlineConfig;
import app.config.online.OnlineConfigResponse;
import app.device.security.scene.model.TaskQueryBuilder;
import app.localserver.OnlineConfigServer;
import app.networkcheck.ui.NetworkCheckFragment;
import app.networktest.ui.NetworkTestFragment;
import app.scene.model.ConnectionInfo;
import net.kandroidlua.fectspower.exy.rql.R;
import ui.landing.LandingFragment;

@RunWith(RobolectricTestRunner.class)
public class NetworkPagesTest {
    OnlineConfigServer server;

    @Before
    public void setUp() throws Exception {
        new ScenesActivityTest().compositions();
        server = new OnlineConfigServer(new File("stubs/app/localserver/online-config.json"), AppProxy.INSTANCE.getAppKey());
        // start(0) lets the server pick a free port and returns the base URL it serves on, which
        // the app reads from this property.
        System.setProperty("app.server.baseUrl", server.start(0));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("app.server.baseUrl");
        OnlineConfig.INSTANCE.getConfigData().setValue(null);
        TaskQueryBuilder.Companion.getInstance().getConfig().setValue(null);
    }

    static void waitFor(ScenesActivity activity, int id, Class<?> type) throws InterruptedException {
        // Polls up to 200 times, each round letting 50 ms of real time pass for background work
        // and then idling 50 ms of looper time, so it waits about 10 s at most. On timeout it
        // returns quietly and leaves the failure to the caller's next assertion.
        for (int i = 0; i < 200 && !type.isInstance(ScenesActivityTest.in(activity, id)); i++) {
            Thread.sleep(50);
            ScenesActivityTest.run(50);
        }
    }

    static String latestToast() {
        // Reads the text off the toast's own view, which must be a TextView, or the cast throws.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void lanScanShowsTheConnectedWifiThenLands() {
        TaskQueryBuilder.Companion.getInstance().getConfig().setValue(new ConnectionInfo(ConnectionInfo.ConnectionType.WIFI, "lab", "127.0.0.1", "", "", 3));
        ScenesActivity activity = SceneFragmentsTest.openPage(9301, SceneFragmentsTest.noLoop(), callback -> NetworkCheckFragment.factory.create(callback));
        ScenesActivityTest.run(3500);
        assertEquals("/StringDecrypter/231lab", ((TextView) activity.findViewById(R.id.network_check_connection_tv)).getText().toString());
        assertTrue(ScenesActivityTest.in(activity, R.id.container_layout) instanceof LandingFragment);
    }

    @Test
    public void lanScanWithoutWifiSaysThereIsNoneAndEndsWithoutLanding() {
        // With no connection info the page shows a toast, adds no landing and finishes the host.
        TaskQueryBuilder.Companion.getInstance().getConfig().setValue(null);
        ScenesActivity activity = SceneFragmentsTest.openPage(9302, SceneFragmentsTest.noLoop(), callback -> NetworkCheckFragment.factory.create(callback));
        ScenesActivityTest.run(2000);
        assertEquals("/StringDecoder2/157", latestToast());
        assertNull(ScenesActivityTest.in(activity, R.id.container_layout));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void speedTestDownloadsFromTheLocalServerShowsTheSpeedThenLands() throws Exception {
        // The same stub file the server serves is parsed into the config, so the page finds its
        // download settings there.
        String json = new String(Files.readAllBytes(new File("stubs/app/localserver/online-config.json").toPath()), StandardCharsets.UTF_8);
        OnlineConfig.INSTANCE.getConfigData().setValue(new Gson().fromJson(json, OnlineConfigResponse.class));
        ScenesActivity activity = SceneFragmentsTest.openPage(9303, SceneFragmentsTest.noLoop(), callback -> NetworkTestFragment.Companion.newInstance(callback));
        ScenesActivityTest.run(3000);
        // The download goes through a real socket to the local server, so looper time alone may
        // not be enough; waitFor also lets real time pass.
        waitFor(activity, R.id.container_layout, LandingFragment.class);
        NetworkTestFragment page = (NetworkTestFragment) ScenesActivityTest.in(activity, R.id.scenes_container);
        // A result code of 0 is the value this test expects once the download has finished.
        assertEquals(0, page.getTestViewModel().getSpeedResult().getValue().getCode());
        // Only the first character of the progress label is compared with the start of the scene's
        // note.
        assertTrue(page.getViewModel().getSceneMeta().getNote().toString().startsWith(((TextView) activity.findViewById(R.id.network_test_progress_tv)).getText().toString().substring(0, 1)));
        assertTrue(ScenesActivityTest.in(activity, R.id.container_layout) instanceof LandingFragment);
    }

    @Test
    public void speedTestWithoutADownloadSaysSoAndStillLands() throws Exception {
        // The params entry holds a JSON string whose urlWifi is "missing", so the download this
        // page needs cannot take place.
        OnlineConfig.INSTANCE.getConfigData().setValue(new Gson().fromJson(
                "{\"params\":{\"/StringDecoder/221\":\"{\\\"urlWifi\\\":\\\"missing\\\"}\"}}", OnlineConfigResponse.class));
        ScenesActivity activity = SceneFragmentsTest.openPage(9304, SceneFragmentsTest.noLoop(), callback -> NetworkTestFragment.Companion.newInstance(callback));
        ScenesActivityTest.run(3000);
        waitFor(activity, R.id.container_layout, LandingFragment.class);
        // An extra 500 ms after landing gives the page's toast time to become the latest one.
        ScenesActivityTest.run(500);
        assertEquals("/StringDecoder/124", latestToast());
        assertTrue(ScenesActivityTest.in(activity, R.id.container_layout) instanceof LandingFragment);
    }
}
