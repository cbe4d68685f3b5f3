package app.interceptor.fetch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.localserver.JunkRuleServer;
import app.model.AppItem;
import app.storage.paths.PathProvider;

@RunWith(RobolectricTestRunner.class)
public class JunkRuleDownloadTest {
    final File rules = new File("stubs/app/localserver/junk-rules.dat");
    JunkRuleServer server;

    @Before
    public void setUp() throws Exception {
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

        assertTrue(app.isSystem());
        assertEquals(1, app.getSettings().getCount());
        assertEquals(1, server.requests.size());
        assertArrayEquals(Files.readAllBytes(rules.toPath()), Files.readAllBytes(new File(PathProvider.INSTANCE.getCacheDir()).toPath()));
        assertFalse(new File(PathProvider.INSTANCE.getTempDir()).exists());
    }

    @Test
    public void aDownloadWithABadChecksumIsRefused() throws Exception {
        server.corrupt = true;

        runChain();

        assertFalse(new File(PathProvider.INSTANCE.getCacheDir()).exists());
        assertFalse(new File(PathProvider.INSTANCE.getTempDir()).exists());
    }
}
