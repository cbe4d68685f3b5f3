/*
 * Answers tab and news-page requests from the in-memory NewsCacheManager when it still fits the
 * current state, and otherwise hands them to NewsLoadManager's loaders. Both cached paths first
 * require the cache's current tab id to equal the load manager's account type. fetchItems leaves
 * its cache in place, but loadPage clears the cache after one hit, so the next call for the same
 * key goes to the loader. fetchByKey never reads the cache. Each method is the
 * Continuation-passing form of a Kotlin suspend function, so it returns either a result or the
 * coroutine suspension marker.
 */
package app.network.client;

import java.util.Collection;
import java.util.List;

import app.ui.fragment.provider.RequestConfig;
import app.feed.model.FeedItem;
import app.feed.model.StringPair;
import app.core.module.callback.Resource;
import app.news.cache.NewsCacheManager;
import app.news.cache.NewsLoadManager;
import app.strings.StringDecoder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceRepository {

    public final Object fetchItems(int i, Continuation<? super Resource<List<StringPair>>> continuation) {
        NewsCacheManager.Companion companion = NewsCacheManager.Companion;
        int tabId = companion.getInstance().getCurrentTabId();
        NewsLoadManager.Companion loadCompanion = NewsLoadManager.companion;
        // Serve the cached tabs while they still match the current account and config version.
        if (tabId == loadCompanion.getInstance().getAccountType() && i == RequestConfig.companion.getInstance().getVersion()) {
            Collection tabs = companion.getInstance().getTabs();
            // A null or empty tab collection does not count as a hit and falls through to the
            // loader.
            if (tabs != null && !tabs.isEmpty()) {
                return Resource.Companion.success(tabs);
            }
        }
        return loadCompanion.getInstance().loadNewsPage(i, continuation);
    }

    public final Object loadPage(String key, int id, Continuation<? super Resource<List<FeedItem>>> continuation) {
        NewsCacheManager.Companion companion = NewsCacheManager.Companion;
        int tabId = companion.getInstance().getCurrentTabId();
        NewsLoadManager.Companion loadCompanion = NewsLoadManager.companion;
        // Cached news for this key is handed out once, then the cache is cleared.
        if (tabId == loadCompanion.getInstance().getAccountType() && Intrinsics.areEqual(key, companion.getInstance().getCacheKey())) {
            Collection cachedNews = companion.getInstance().getCachedNews();
            if (cachedNews != null && !cachedNews.isEmpty()) {
                companion.getInstance().clear();
                return Resource.Companion.success(cachedNews);
            }
        }
        // id is used only on this loading path, never for the cache check.
        return loadCompanion.getInstance().loadNews(key, id, continuation);
    }

    public final Object fetchByKey(String key, Continuation<? super List<FeedItem>> continuation) {
        return NewsLoadManager.companion.getInstance().loadNewsList(key, continuation);
    }

    public static final class Constants {
    }

    static {
        StringDecoder.decode(new byte[]{}, 1);
    }

}
