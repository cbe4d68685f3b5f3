/*
 * Tests OnlineConfig.update against a local OnlineConfigServer whose URL is passed in through the
 * BASE_URL_PROPERTY system property. Setup and teardown set OnlineConfig.api to null so that the
 * API is built again for each test's server, and teardown also clears the property. awaitUpdate
 * waits for lastUpdateTime to be set, which the tests show happens after both success and refusal.
 * One test checks the signed request and the stored status; the other shows that a server holding
 * a different app key leaves an HttpException as the last error.
 */
package app.config.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import analytics.throttle.AppProxy;
import app.base.AppContextHolder;
import app.common.base.data.store.kv.LocalStore;
import app.localserver.OnlineConfigServer;
import app.strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class OnlineConfigUpdateTest {
    OnlineConfigServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.INSTANCE.setApplication(app);
        MMKV.initialize(app);
        server = new OnlineConfigServer(new File("stubs/app/localserver/online-config.json"), AppProxy.INSTANCE.getAppKey());
        System.setProperty(OnlineConfig.BASE_URL_PROPERTY, server.start(0));
        OnlineConfig.INSTANCE.api = null;
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        System.clearProperty(OnlineConfig.BASE_URL_PROPERTY);
        OnlineConfig.INSTANCE.api = null;
    }

    Long awaitUpdate() throws InterruptedException {
        // Up to 200 rounds of 50 ms (about 10 s), idling the main looper each time so posted value
        // changes are applied; returns null if no update arrives.
        for (int i = 0; i < 200 && OnlineConfig.INSTANCE.getLastUpdateTime().getValue() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return OnlineConfig.INSTANCE.getLastUpdateTime().getValue();
    }

    @Test
    public void updateSendsASignedRequestAndStoresTheAnswersStatus() throws Exception {
        // Clearing the time first makes awaitUpdate wait for this update rather than return an
        // earlier value.
        OnlineConfig.INSTANCE.getLastUpdateTime().setValue(null);
        OnlineConfig.INSTANCE.update(true);

        assertNotNull(awaitUpdate());
        // Exactly one request was sent, and its value parameter carries a valid signature.
        assertEquals(1, server.requests.size());
        assertTrue(server.checkSignature(OnlineConfigServer.queryParam(server.requests.get(0), "value")));
        // the signed parameters hold the app's secret: outside debug mode the signer logs none of them
        assertTrue(ShadowLog.getLogsForTag(StringDecoder.decode(new byte[]{}, 151)).isEmpty());
        // the status is written on the IO dispatcher, off the main thread
        for (int i = 0; i < 100 && LocalStore.INSTANCE.getString(OnlinePersistence.RESP_STATUS_KEY) == null; i++) {
            // Up to 100 waits of 20 ms for the status to appear in LocalStore.
            Thread.sleep(20);
        }
        assertEquals("ok", LocalStore.INSTANCE.getString(OnlinePersistence.RESP_STATUS_KEY));
    }

    @Test
    public void refusedRequestTakesTheErrorPath() throws Exception {
        server.stop();
        // A server built with another key refuses the request's signature, so update ends on its
        // error path.
        server = new OnlineConfigServer(new File("stubs/app/localserver/online-config.json"), "not-the-app-key");
        System.setProperty(OnlineConfig.BASE_URL_PROPERTY, server.start(0));
        OnlineConfig.INSTANCE.api = null;
        OnlineConfig.INSTANCE.getLastUpdateTime().setValue(null);
        // Clearing lastError means the assertion can only see this update's error.
        OnlineConfig.INSTANCE.configStore.lastError = null;
        OnlineConfig.INSTANCE.update(true);

        assertNotNull(awaitUpdate());
        assertTrue(OnlineConfig.INSTANCE.getConfigStore().lastError instanceof retrofit2.HttpException);
    }
}
