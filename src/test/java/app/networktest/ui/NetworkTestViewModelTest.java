/*
 * Robolectric tests for NetworkTestViewModel's speed test against a local OnlineConfigServer. The
 * URL to download comes from the config held in OnlineConfig's LiveData, so each test sets that
 * config first, and tearDown clears it along with the server and the base-URL property. Because
 * the result arrives asynchronously, the tests poll: sleep 50 ms, then run the main looper, up to
 * 200 times or about 10 seconds, until the finished callback has been called.
 */
package app.networktest.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import analytics.throttle.AppProxy;
import app.config.online.OnlineConfig;
import app.config.online.OnlineConfigResponse;
import app.core.model.Result;
import app.localserver.OnlineConfigServer;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class NetworkTestViewModelTest {
    OnlineConfigServer server;
    /**
     * The same stub file seeds the server and, in the first test, the config data.
     */
    File dataFile = new File("stubs/app/localserver/online-config.json");

    @Before
    public void setUp() throws Exception {
        server = new OnlineConfigServer(dataFile, AppProxy.INSTANCE.getAppKey());
        System.setProperty("app.server.baseUrl", server.start(0));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("app.server.baseUrl");
        OnlineConfig.INSTANCE.getConfigData().setValue(null);
    }

    @Test
    public void speedTestDownloadsTheConfiguredUrlFromTheLocalServer() throws Exception {
        // Reads the stub file as UTF-8 and parses it with Gson into the config the view model
        // reads.
        String json = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        OnlineConfig.INSTANCE.getConfigData().setValue(new Gson().fromJson(json, OnlineConfigResponse.class));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NetworkTestViewModel viewModel = new SceneStateFactory().create(NetworkTestViewModel.class);
        // resolveServerUrl returns the relative path from the config, here one asking for 300000
        // bytes.
        assertEquals("bytes?size=300000", viewModel.resolveServerUrl());

        List<Boolean> done = new ArrayList<>();
        viewModel.testNetworkSpeed(host, finished -> {
            done.add(finished);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 200 && done.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, done.get(0));
        Result<Long> speed = viewModel.getSpeedResult().getValue();
        // a success with the speed of the bytes read so far (updates are sampled every 50 ms: on a fast machine the
        // whole download can pass between the first sample, at 0 bytes, and the next)
        assertEquals(0, speed.getCode());
        assertTrue(speed.getData() >= 0);
    }

    @Test
    public void aMissingDownloadEndsTheTestWithAnError() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OnlineConfig.INSTANCE.getConfigData().setValue(new Gson().fromJson(
                "{\"params\":{\"/StringDecoder/221\":\"{\\\"urlWifi\\\":\\\"missing\\\"}\"}}", OnlineConfigResponse.class));
        // Built with its constructor rather than through SceneStateFactory.
        NetworkTestViewModel viewModel = new NetworkTestViewModel();
        List<Boolean> done = new ArrayList<>();
        viewModel.testNetworkSpeed(host, finished -> {
            done.add(finished);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 200 && done.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A failed download leaves code -1 in speedResult.
        assertEquals(-1, viewModel.getSpeedResult().getValue().getCode());
    }
}
