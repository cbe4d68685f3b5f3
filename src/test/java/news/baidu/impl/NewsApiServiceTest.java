package news.baidu.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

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
        String before = System.getProperty("app.server.baseUrl");
        System.setProperty("app.server.baseUrl", server.start(0));
        try {
            ApiService api = ApiServiceProvider.INSTANCE.invoke();
            BaseResponse<List<StatusInfo>> tabs = api.fetchTabs("lsn", "1.0", "pid", "cha", "app").blockingFirst();
            assertEquals("tech", tabs.getData().get(1).getCode());

            ApiResult<List<ArticleInfo>> tech = api.fetchMessages("lsn", "1.0", "tech", "pid", "cha", "app").blockingFirst();
            List<ArticleInfo> articles = tech.getData().getRes();
            assertEquals(1, articles.size());
            assertEquals("http://127.0.0.1/news/tech/1", articles.get(0).getUrl());
            assertTrue(server.requests.get(1).contains("vgtype=getMsg"));
        } finally {
            server.stop();
            if (before == null) {
                System.clearProperty("app.server.baseUrl");
            } else {
                System.setProperty("app.server.baseUrl", before);
            }
        }
    }
}
