/*
 * Contract for loading feed items by count, key or page, loading tabs, and marking a list of items
 * read. Each method is a suspend function in Continuation-passing form.
 */
package app.network.client.api;

import java.util.List;

import app.feed.model.FeedItem;
import app.feed.model.StringPair;
import app.core.module.callback.Resource;

import kotlin.coroutines.Continuation;

public interface MessageService {
    Object fetchList(int i, Continuation<? super Resource<List<FeedItem>>> continuation);

    Object fetchByKey(String str, Continuation<? super List<FeedItem>> continuation);

    Object fetchPage(String str, int i, Continuation<? super Resource<List<FeedItem>>> continuation);

    Object fetchTabs(int i, Continuation<? super Resource<List<StringPair>>> continuation);

    Object markRead(String str, List<FeedItem> list, Continuation<? super Boolean> continuation);
}
