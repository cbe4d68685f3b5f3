/*
 * Calls the ApiService built by ApiServiceProvider against a local NewsServer and checks the
 * decoded tabs and one channel's articles. A java.util.logging handler on the OkHttpClient logger
 * collects any messages during the calls, and the test expects none. The base URL property and the
 * handler are both restored in finally so later tests are not affected.
 */
package news.baidu.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.localserver.NewsServer;
import app.net.response.ApiResult;
import app.net.response.ArticleInfo;
import app.net.response.BaseResponse;
import app.net.response.StatusInfo;
import app.network.client.provider.ApiService;

@RunWith(RobolectricTestRunner.class)
public class NewsApiServiceTest {

    @Test
    public void newsClientReadsTabsAndAChannelsMessagesFromTheNewsServer() throws Exception {
        NewsServer server = new NewsServer(new File("stubs/app/localserver/news.json"));
        List<String> logged = new ArrayList<>();
        // Only publish matters: it stores each record's message so the test can assert none were
        // logged.
        Handler okHttpLog = new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        // Attached to the logger named after OkHttpClient, before any call is made.
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(okHttpLog);
        String before = System.getProperty("app.server.baseUrl");
        System.setProperty("app.server.baseUrl", server.start(0));
        try {
            ApiService api = ApiServiceProvider.INSTANCE.invoke();
            // blockingFirst waits for the first emission; the "tech" tab is expected at index 1.
            BaseResponse<List<StatusInfo>> tabs = api.fetchTabs("lsn", "1.0", "pid", "cha", "app").blockingFirst();
            assertEquals("tech", tabs.getData().get(1).getCode());

            ApiResult<List<ArticleInfo>> tech = api.fetchMessages("lsn", "1.0", "tech", "pid", "cha", "app").blockingFirst();
            List<ArticleInfo> articles = tech.getData().getRes();
            assertEquals(1, articles.size());
            assertEquals("http://127.0.0.1/news/tech/1", articles.get(0).getUrl());
            // The second recorded request is the messages call, and its query must carry
            // vgtype=getMsg.
            assertTrue(server.requests.get(1).contains("vgtype=getMsg"));
            // outside debug mode the shared client logs no bodies
            assertTrue(logged.isEmpty());
        } finally {
            // Removed so the handler stops collecting once this test ends.
            Logger.getLogger(OkHttpClient.class.getName()).removeHandler(okHttpLog);
            server.stop();
            if (before == null) {
                System.clearProperty("app.server.baseUrl");
            } else {
                System.setProperty("app.server.baseUrl", before);
            }
        }
    }
}
