/*
 * Runs StreamRequests against a local StreamServer that is started once per class from a JSON
 * stub. HostSettings points at the server's address and is cleared afterwards. The Answer callback
 * turns each asynchronous request into a blocking result through a latch. One test follows the
 * token flow: a refused feed, a token fetched through RequestThrottle, then a feed and a report.
 * The other checks that RequestThrottle issues no token request once ten retries are counted, and
 * none for other codes.
 */
package net.ellazo.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.localserver.StreamServer;
import net.feed.sdk.core.api.config.HostSettings;
import net.feed.sdk.core.api.config.TokenManager;
import net.feed.sdk.core.api.model.FeedResult;
import net.feed.sdk.core.api.model.ReportResult;
import net.feed.sdk.core.api.request.FeedParams;

@RunWith(RobolectricTestRunner.class)
public class StreamRequestsTest {
    /**
     * Shared by both tests, so tokens and reports it records accumulate across them.
     */
    static StreamServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StreamServer(new File("stubs/app/localserver/stream-data.json"));
        // start(0) lets the server pick a free port, and the address it returns becomes the host
        // for every request.
        HostSettings.instance.setHost(server.start(0));
    }

    @AfterClass
    public static void stopServer() {
        HostSettings.instance.setHost(null);
        // The host is reset before the server stops, so later classes do not keep calling a closed
        // address.
        server.stop();
    }

    /**
     * The latch counts down once, so whichever of onSuccess or onError arrives first releases
     * await; onError keeps the code but not the data, so data stays null on failure.
     */
    static final class Answer<T> implements ResultCallback<T> {
        final CountDownLatch done = new CountDownLatch(1);
        T data;
        int code = 0;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done.countDown();
        }

        @Override
        public void onError(int code, String message, T data) {
            this.code = code;
            done.countDown();
        }

        Answer<T> await() throws InterruptedException {
            // Fails the test after 10 seconds instead of hanging when no answer comes.
            assertTrue(done.await(10, TimeUnit.SECONDS));
            return this;
        }
    }

    @Test
    public void tokenThenFeedAndFeedbackGoThroughTheServer() throws Exception {
        // Clearing the token makes the first feed call fail.
        TokenManager.getInstance().updateToken(null);
        Answer<FeedResult> refused = new Answer<>();
        StreamRequests.getInstance().loadFeed(refused, FeedParams.create());
        // without a token the server answers code 1, the access_token failure
        assertEquals(1, refused.await().code);
        assertEquals("access_token验证失败", ErrorMessages.getErrorMessage(refused.code));

        // Code 1 starts a token fetch; the requesting flag is polled for up to 500 × 20 ms = 10 s
        // until it clears.
        RequestThrottle.triggerRequest(1);
        for (int i = 0; i < 500 && RequestThrottle.getRequesting().get(); i++) {
            Thread.sleep(20);
        }
        // Tokens issued by the stub server start with "token-".
        assertTrue(TokenManager.getInstance().getAccessToken().startsWith("token-"));

        Answer<FeedResult> feed = new Answer<>();
        StreamRequests.getInstance().loadDrawVideoFeed(feed);
        assertEquals(2, feed.await().data.data.getJSONArray("items").length());

        Answer<ReportResult> report = new Answer<>();
        StreamRequests.getInstance().report("slow pages", "7", report);
        assertEquals(1, report.await().data.data.getInt("report_id"));
        // The report is sent form-encoded, so the space in "slow pages" arrives as '+'.
        assertTrue(server.reports.get(0).contains("slow+pages"));
    }

    @Test
    public void tokenRetriesStopAfterTenAndOtherCodesTriggerNone() throws Exception {
        // With the count at 10, triggering code 1 issues no request; with the count reset to 0,
        // code 26 issues none either, so the server's token list keeps its size and the count
        // stays 0.
        RequestThrottle.requestCount.set(10);
        int issued = server.tokens.size();
        RequestThrottle.triggerRequest(1);
        RequestThrottle.requestCount.set(0);
        RequestThrottle.triggerRequest(26);
        assertEquals(issued, server.tokens.size());
        assertEquals(0, RequestThrottle.requestCount.get());
    }
}
