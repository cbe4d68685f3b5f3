/*
 * Robolectric test of NewsCacheManager's channel cache and of how ServiceRepository hands the
 * cached list out. It publishes a success ResourceRef in RequestConfig's callbacks LiveData before
 * load runs, then polls by idling the main looper and sleeping 20 ms, up to 500 times, until load
 * reports. The manager is a shared singleton, so the second half forces a refresh by replacing its
 * tabs and zeroing the last update time rather than by making a new manager.
 */
package app.news.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.module.callback.Resource;
import app.feed.model.FeedItem;
import app.feed.model.ResourceRef;
import app.feed.model.StringPair;
import app.network.client.ServiceRepository;
import app.ui.fragment.provider.RequestConfig;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class NewsCacheManagerTest {

    @Test
    public void loadCachesTheFirstChannelOfTheContentSdkOnceAndTheRepositoryHandsItOutOnce() throws Exception {
        // Publishes an id and an app id as a success result before loading starts.
        RequestConfig.companion.getInstance().getCallbacks().setValue(Resource.Companion.success(new ResourceRef("1", "app-id")));
        NewsCacheManager manager = NewsCacheManager.Companion.getInstance();
        List<Boolean> results = new ArrayList<>();
        manager.load(results::add);
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(Boolean.TRUE, results.get(0));
        // The first channel becomes the current tab, with id 1.
        assertEquals(1, manager.getCurrentTabId());
        assertFalse(manager.getTabs().isEmpty());
        List<FeedItem> cached = manager.getCachedNews();
        assertFalse(cached.isEmpty());

        ServiceRepository repository = new ServiceRepository();
        String key = manager.getCacheKey();
        // runBlocking drives the suspend function through its continuation; the first page for the
        // cache key is the very list the manager held.
        Resource<List<FeedItem>> first = (Resource<List<FeedItem>>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.loadPage(key, 1, cont));
        assertSame(cached, first.getData());
        // Handing the list out clears the manager's copy, so it is served only once.
        assertTrue(manager.getCachedNews() == null);
        // The content SDK's list was also stored under its key (type 1), so it can be read back by key.
        List<FeedItem> byKey = (List<FeedItem>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.fetchByKey(key, cont));
        assertNotNull(byKey);

        // Once the cache has expired, the channels are fetched again, not served from memory.
        List<StringPair> stale = new ArrayList<>();
        stale.add(new StringPair("Old", "old"));
        manager.tabs = stale;
        // An update time of 0 makes the cache count as expired, so load fetches the channels again
        // and replaces the stale list.
        manager.setLastUpdateTime(0L);
        results.clear();
        manager.load(results::add);
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(Boolean.TRUE, results.get(0));
        assertNotSame(stale, manager.getTabs());
    }
}
