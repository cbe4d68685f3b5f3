/*
 * Starts a local OnlineConfigServer from the stub config file and the app key, and sends config
 * requests to it through an OkHttp client that carries ErrorReportingInterceptor. A tracking
 * listener added to EventDispatcher records each reported category, so the tests can count error
 * reports. tearDown stops the server and clears the listeners. Three cases are covered: a
 * correctly signed request whose answer the interceptor decrypts into the full config, a tampered
 * signature that the server refuses with 403, and an answer the interceptor cannot decrypt, which
 * is left as it is and reported once.
 */
package app.config.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import analytics.throttle.AppProxy;
import analytics.throttle.EventDispatcher;
import app.file.opener.TrackingListener;
import app.localserver.OnlineConfigServer;
import app.network.interceptor.ErrorReportingInterceptor;
import app.network.values.AliasFieldNamingStrategy;
import app.strings.StringDecoder;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class OnlineConfigFetchTest {
    static final File DATA = new File("stubs/app/localserver/online-config.json");

    OnlineConfigServer server;
    String baseUrl;
    final List<String> events = new ArrayList<>();
    /**
     * The interceptor is the code under test: it adds the decrypted config to the response body
     * and reports failures as tracked events.
     */
    final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ErrorReportingInterceptor()).build();

    @Before
    public void setUp() throws Exception {
        server = new OnlineConfigServer(DATA, AppProxy.INSTANCE.getAppKey());
        // Port 0 lets the server choose a free port; start returns the base URL the requests use.
        baseUrl = server.start(0);
        EventDispatcher.listeners.add(new TrackingListener() {
            @Override
            public void log(String message) {
            }

            @Override
            public void track(String category, Map<String, String> parameters) {
                events.add(category);
            }
        });
    }

    @After
    public void tearDown() {
        server.stop();
        EventDispatcher.listeners.clear();
    }

    // The request ConfigApi.fetchConfig makes: appCfg/v30?value=<RequestSigner's signed params>.
    JSONObject fetch(String value) throws Exception {
        Request request = new Request.Builder()
                .url(baseUrl + "appCfg/v30?value=" + URLEncoder.encode(value, "UTF-8")).build();
        try (Response response = client.newCall(request).execute()) {
            // Adds the HTTP status to the body's JSON as httpCode, so tests check status and body
            // in one object; try-with-resources closes the response.
            return new JSONObject(response.body().string()).put("httpCode", response.code());
        }
    }

    String signedValue() {
        // Passes the result of the no-argument sign() through sign(String) to build the value the
        // request carries.
        return RequestSigner.INSTANCE.sign(RequestSigner.INSTANCE.sign());
    }

    @Test
    public void signedFetchIsDecryptedIntoTheConfigTheAppServes() throws Exception {
        JSONObject answer = fetch(signedValue());
        assertEquals(200, answer.getInt("httpCode"));
        // ErrorReportingInterceptor puts the decrypted object under its key (the hidden "data" key, here a placeholder).
        String decrypted = answer.getJSONObject(StringDecoder.decode(new byte[]{}, 107)).toString();
        Gson gson = new GsonBuilder().setFieldNamingStrategy(new AliasFieldNamingStrategy()).create();
        OnlineConfigResponse config = gson.fromJson(decrypted, OnlineConfigResponse.class);

        assertTrue(config.hasConfig());
        // Spot checks fields from each config section to show that the whole object was decrypted
        // and mapped, including the alias-named fields.
        assertEquals("local", config.getOptions().getTool());
        assertEquals("4", config.getPageConfig().getSecondTab().getType());
        assertEquals("local-app", config.getPageConfig().getSecondTab().getSdkAppid());
        assertTrue(config.getMessageConfig().isUseNewsAd());
        assertEquals(5, config.getMessageConfig().getNewsAdInterval());
        assertEquals(3, config.getMessageConfig().getNewsFont());
        assertEquals("t1", config.getUserConfig().getTaskList().get(0).getTaskId());
        assertEquals("1", config.getWinMessages().get(0).getMsgType());
        assertEquals("clean", config.getUpdateConfig().getHomeRules().get(1).getName());
        assertEquals("[\"Robolectric\"]", config.getParams().get("/StringPool/65"));
        // A successful decryption reports no events.
        assertTrue(events.isEmpty());
    }

    @Test
    public void badSignatureIsRefusedAndPassesThroughUnchanged() throws Exception {
        // Decodes the Base64 value, appends one character and encodes it again, so the value still
        // decodes but its signature no longer matches.
        String text = new String(java.util.Base64.getDecoder().decode(signedValue()), StandardCharsets.UTF_8);
        String tampered = java.util.Base64.getEncoder().encodeToString((text + "x").getBytes(StandardCharsets.UTF_8));
        JSONObject answer = fetch(tampered);
        assertEquals(403, answer.getInt("httpCode"));
        // The refusal passes through untouched: both the HTTP status and the body code are 403,
        // and no decrypted object is added.
        assertEquals(403, answer.getInt("code"));
        assertFalse(answer.has(StringDecoder.decode(new byte[]{}, 107)));
    }

    @Test
    public void garbledAnswerIsReportedOnceAndLeftUndecrypted() throws Exception {
        // With the server's cipher key changed, the answer no longer decrypts: the first answer
        // gets no decrypted object, and the second answer is checked for a different key.
        server.cipherKey = "0000000000000000";
        JSONObject first = fetch(signedValue());
        JSONObject second = fetch(signedValue());
        assertEquals(200, first.getInt("httpCode"));
        assertFalse(first.has(StringDecoder.decode(new byte[]{}, 107)));
        assertTrue(second.has(StringDecoder.decode(new byte[]{}, 1)));
        // One report: the interceptor reports at most one error every five seconds.
        assertEquals(1, events.size());
    }
}
