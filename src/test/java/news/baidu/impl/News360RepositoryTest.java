/*
 * Exercises News360Repository against a local NewsServer whose address is put in the
 * "app.server.baseUrl" system property and restored in finally. Suspend functions are called from
 * Java through runBlocking, with a lambda that passes the continuation on. The config published on
 * the shared RequestConfig LiveData decides the outcome. With kind "2" the repository refuses
 * without any request; with kind "0" and its five fields set it fetches tabs and a channel page.
 * Items marked read can then be fetched back by their channel key.
 */
package news.baidu.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.module.callback.Resource;
import app.feed.model.FeedItem;
import app.feed.model.ResourceRef;
import app.feed.model.StringPair;
import app.localserver.NewsServer;
import app.ui.fragment.provider.RequestConfig;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class News360RepositoryTest {

    @Test
    public void repositoryAnswersTabsAndListsFromTheNewsServerOnlyForTheApiKindAndCachesByKey() throws Exception {
        NewsServer server = new NewsServer(new File("stubs/app/localserver/news.json"));
        // Kept so the property can be restored exactly, or cleared if it was unset.
        String before = System.getProperty("app.server.baseUrl");
        System.setProperty("app.server.baseUrl", server.start(0));
        try {
            News360Repository repository = new News360Repository();
            RequestConfig config = RequestConfig.companion.getInstance();

            config.getCallbacks().setValue(Resource.Companion.success(new ResourceRef("2", "sdk")));
            // runBlocking returns Object, so the result is cast unchecked to the expected Resource
            // type.
            Resource<List<StringPair>> refused = (Resource<List<StringPair>>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.fetchTabs(0, cont));
            assertTrue(refused.isError());
            // The refusal sends no HTTP request, so the server's request log stays empty.
            assertEquals(0, server.requests.size());

            ResourceRef api = new ResourceRef("0", "news");
            // The same five values NewsApiServiceTest passes straight to fetchTabs.
            api.setHeaderText("lsn");
            api.setBodyText("1.0");
            api.setFooterText("pid");
            api.setIconUrl("cha");
            api.setActionUrl("app");
            config.getCallbacks().setValue(Resource.Companion.success(api));
            Resource<List<StringPair>> tabs = (Resource<List<StringPair>>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.fetchTabs(0, cont));
            // The active tab status is a hidden string, so the served tabs ("1") are all dropped.
            assertTrue(tabs.isSuccess());
            assertTrue(tabs.getData().isEmpty());
            // Exactly one request, the tabs call, reached the server.
            assertEquals(1, server.requests.size());

            // Page 0 of the "tech" channel returns the server's tech article first.
            Resource<List<FeedItem>> tech = (Resource<List<FeedItem>>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.fetchPage("tech", 0, cont));
            FeedItem item = tech.getData().get(0);
            assertEquals("http://127.0.0.1/news/tech/1", item.getLinkUrl());
            assertEquals("Local tech news", item.getTitle());

            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.markRead("tech", Collections.singletonList(item), cont));
            // After markRead, fetching by the same key returns the item that was marked.
            List<FeedItem> cached = (List<FeedItem>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.fetchByKey("tech", cont));
            assertEquals("http://127.0.0.1/news/tech/1", cached.get(0).getLinkUrl());
        } finally {
            server.stop();
            // Restores the property as it was, so later tests see the same base URL.
            if (before == null) {
                System.clearProperty("app.server.baseUrl");
            } else {
                System.setProperty("app.server.baseUrl", before);
            }
        }
    }
}
