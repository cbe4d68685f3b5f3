/*
 * Robolectric tests for RetrofitFactory against a local OnlineConfigServer serving the stub config
 * file. Each test starts the server and points the app.server.baseUrl system property at it;
 * tearDown stops the server and clears the property so no later test reaches a stopped server. The
 * first test checks that a listener passed to createService sees download progress while the body
 * is read. The second checks a signed config request and how a refused one is mapped.
 */
package app.net.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import analytics.throttle.AppProxy;
import app.config.online.ApiErrorMapper;
import app.config.online.ApiResponse;
import app.config.online.ConfigApi;
import app.config.online.OnlineConfigResponse;
import app.config.online.RequestSigner;
import app.localserver.OnlineConfigServer;
import app.network.interceptor.ErrorReportingInterceptor;
import retrofit2.HttpException;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

@RunWith(RobolectricTestRunner.class)
public class RetrofitFactoryTest {
    public interface DownloadApi {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }

    OnlineConfigServer server;

    @Before
    public void setUp() throws Exception {
        server = new OnlineConfigServer(new File("stubs/app/localserver/online-config.json"), AppProxy.INSTANCE.getAppKey());
        // start(0) lets the system pick a free port and returns the base URL stored in the
        // property.
        System.setProperty("app.server.baseUrl", server.start(0));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("app.server.baseUrl");
    }

    @Test
    public void downloadReportsItsProgressToTheListener() throws Exception {
        List<long[]> updates = new ArrayList<>();
        ProgressListener listener = new ProgressListener() {
            @Override
            public void onFinished(boolean success) {
            }

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void update(long bytesRead, long totalRead, long contentLength) {
                updates.add(new long[]{bytesRead, totalRead, contentLength});
            }
        };
        DownloadApi api = RetrofitFactory.instance.createService(DownloadApi.class, listener);
        // A one-element array so the lambda can store how many updates had arrived when the body
        // was handed over.
        int[] reportedBeforeReading = new int[1];
        // read as the app reads it, before the call ends
        byte[] bytes = api.download("bytes?size=20000").map(body -> {
            reportedBeforeReading[0] = updates.size();
            return body.bytes();
        }).blockingFirst();

        assertEquals(20000, bytes.length);
        // the body streams: progress comes as it is read, not all of it at once beforehand
        assertEquals(0, reportedBeforeReading[0]);
        assertTrue(updates.size() > 1);
        long[] last = updates.get(updates.size() - 1);
        assertEquals(20000, last[1]);
        assertEquals(20000, last[2]);
    }

    @Test
    public void configApiSendsTheSignedValueAndBadOnesFail() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ErrorReportingInterceptor()).build();
        // createRetrofit wraps a caller-supplied client; here the client carries only
        // ErrorReportingInterceptor.
        ConfigApi api = RetrofitFactory.instance.createRetrofit(client).create(ConfigApi.class);
        ApiResponse<OnlineConfigResponse> answer =
                api.fetchConfig(RequestSigner.INSTANCE.sign(RequestSigner.INSTANCE.sign())).blockingFirst();
        assertEquals(0, answer.getCode());
        try {
            // A value not produced by the signer is refused with HTTP 403, which mapError returns
            // as the first value of its map.
            api.fetchConfig("bm90LXNpZ25lZA==").blockingFirst();
            throw new AssertionError("unsigned request accepted");
        } catch (HttpException e) {
            assertEquals("403", ApiErrorMapper.mapError(e).values().iterator().next());
        }
    }
}
