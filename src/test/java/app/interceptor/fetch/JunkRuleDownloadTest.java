/*
 * Runs the four-step interceptor chain (device info, data fetch, download, junk cache load)
 * against a local JunkRuleServer that serves the stub rule file, then checks the result on disk.
 * The server's base URL reaches the chain through a system property, set in setUp and cleared in
 * tearDown. runChain starts the chain and polls the AppItem's selected flag, which all three tests
 * treat as the chain's end, whether the download matched, was corrupted or was dropped.
 */
package app.interceptor.fetch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import analytics.throttle.AppProxy;
import app.config.online.AesCipher;
import app.localserver.JunkRuleServer;
import app.model.AppItem;
import app.storage.paths.PathProvider;

@RunWith(RobolectricTestRunner.class)
public class JunkRuleDownloadTest {
    final File rules = new File("stubs/app/localserver/junk-rules.dat");
    JunkRuleServer server;

    @Before
    public void setUp() throws Exception {
        // start returns the base URL that the chain reads back through the app.server.baseUrl
        // property.
        server = new JunkRuleServer(rules, 1);
        System.setProperty("app.server.baseUrl", server.start(0));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("app.server.baseUrl");
    }

    AppItem runChain() throws Exception {
        AppItem app = new AppItem();
        List<Interceptor2> chain = Arrays.asList(new DeviceInfoCollector(), new FetchDataInterceptor(), new DownloadTask(), new JunkCacheLoader());
        // The chain starts at index 0, DeviceInfoCollector. proceed can return before the download
        // ends, hence the poll below, capped at 200 waits of 50 ms, about 10 s.
        new Interceptor2.Chain(chain, 0, app).proceed(app);
        for (int i = 0; i < 200 && !app.isSelected(); i++) {
            Thread.sleep(50);
        }
        assertTrue(app.isSelected());
        return app;
    }

    @Test
    public void theRuleFileIsDownloadedAndKeptWhenItsChecksumMatches() throws Exception {
        AppItem app = runChain();

        // On success the item is marked system with a settings count of 1, after exactly one query
        // request to the server.
        assertTrue(app.isSystem());
        assertEquals(1, app.getSettings().getCount());
        assertEquals(1, server.requests.size());
        // the device query reaches the server as Base64 of its cipher text, which the app's own key reads back
        String query = new String(Base64.decode(AesCipher.decrypt(server.requests.get(0)), Base64.DEFAULT), StandardCharsets.UTF_8);
        assertTrue(query, query.contains(AppProxy.INSTANCE.getPackageName()));
        // After a checksum match the cache file must equal the stub byte for byte, and the temp
        // file must be gone.
        assertArrayEquals(Files.readAllBytes(rules.toPath()), Files.readAllBytes(new File(PathProvider.INSTANCE.getCacheDir()).toPath()));
        assertFalse(new File(PathProvider.INSTANCE.getTempDir()).exists());
    }

    @Test
    public void aDownloadWithABadChecksumIsRefused() throws Exception {
        // With corrupt set, the served file fails its checksum, so neither the cache file nor the
        // temp file may be left behind.
        server.corrupt = true;

        runChain();

        assertFalse(new File(PathProvider.INSTANCE.getCacheDir()).exists());
        assertFalse(new File(PathProvider.INSTANCE.getTempDir()).exists());
    }

    @Test
    public void aDroppedDownloadIsRetriedOneAtATimeUntilTheRetriesRunOut() throws Exception {
        server.drop = true;

        runChain();

        // an attempt counts twice (its end and its retry): three attempts, each after the one before
        assertEquals(3, server.fileRequests);
        assertFalse(new File(PathProvider.INSTANCE.getCacheDir()).exists());
    }
}
