/*
 * Implements MessageService for a news source: tab lists and article pages come from ApiService
 * over the network, and feed lists are written to and read back from JSON files in the app cache
 * directory. Each public loader hands a SuspendLambda to withContext on the IO dispatcher, where
 * the blocking RxJava call or the file access runs. The network loaders read the current
 * ResourceRef from RequestConfig to get their request parameters, and they wrap the outcome in a
 * Resource success or error. Cache reads and writes share getCacheFile, so a list that markRead
 * stores under a key is found again by fetchByKey under that key.
 */
package news.baidu.impl;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.net.response.ApiResult;
import app.net.response.ArticleInfo;
import app.net.response.BaseResponse;
import app.net.response.StatusInfo;
import app.net.response.VersionedResource;
import app.network.client.provider.ApiService;
import app.network.client.api.MessageService;
import app.ui.logging.TaggedLogger;
import app.ui.fragment.provider.RequestConfig;
import app.feed.model.ResourceRef;
import app.feed.model.FeedItem;
import app.feed.model.StringPair;
import app.ui.fragment.provider.FragmentTag;
import app.core.module.callback.Resource;
import app.base.AppContextHolder;
import app.storage.FileHelper;
import app.storage.FileUtils;
import app.ui.util.JsonUtils;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * 360 新闻源：通过接口加载频道与新闻列表，并把新闻列表缓存到本地文件。
 */
public final class News360Repository implements MessageService {

    /**
     * Created on the first getApi call through ApiServiceProvider. LazyKt.lazy with only an
     * initializer is synchronized, so concurrent loaders share one service.
     */
    public final Lazy<ApiService> apiLazy = LazyKt.lazy(ApiServiceProvider.INSTANCE);

    public final ApiService getApi() {
        return apiLazy.getValue();
    }

    @Override
    public Object markRead(String sessionId,
                           List<FeedItem> messageIds,
                           Continuation<? super Boolean> continuation) {
        // Only an active RequestConfig together with a non-null list leads to a cache write.
        // Otherwise the method returns false at once, without suspending.
        boolean inModule = RequestConfig.companion.getInstance().isActive();

        // Logs the active flag and the list size, where a null list counts as 0.
        TaggedLogger.debug$default(FragmentTag.instance, ByteStringDecoder.decode(new byte[]{}, 138),
                StringDecoder.decode(new byte[]{}, 188) + inModule
                        + StringDecoder.decode(new byte[]{}, 245) + (messageIds == null ? 0 : messageIds.size()),
                null, 4, null);

        if (inModule && messageIds != null) {
            // The result is the Boolean from the write. The list is stored with sessionId as its
            // key, the same key that fetchByKey later reads.
            return writeToCache(sessionId, messageIds, continuation);
        } else {
            return Boxing.boxBoolean(false);
        }
    }

    /**
     * Suspends until LoadNewsTab finishes on the IO dispatcher, then resumes the caller with the
     * Resource it built.
     */
    @Override
    public Object fetchTabs(int seed, Continuation<? super Resource<List<StringPair>>> continuation) {
        // 在 IO 线程加载主题列表
        return BuildersKt.withContext(Dispatchers.getIO(), new LoadNewsTab(null), continuation);
    }


    /**
     * Callers normally go through Companion.getInstance, which caches one instance. Constructing
     * the class directly gives a separate object that still uses the same cache files.
     */
    public News360Repository() { }

    /**
     * The result is null when the cached text is null or empty.
     */
    public final Object readFromCache(String key,
                                      Continuation<? super List<FeedItem>> continuation) {
        // 在 IO 线程读取缓存的消息列表
        return BuildersKt.withContext(Dispatchers.getIO(), new ReadFromCache(key, null), continuation);
    }

    /**
     * 从缓存读取一个页面的消息列表
     */
    @Override
    public Object fetchByKey(String normalName,
                              Continuation<? super List<FeedItem>> continuation) {

        // When RequestConfig is inactive, the method returns null without touching the cache,
        // which a caller cannot tell apart from a cache miss.
        boolean inModule = RequestConfig.companion.getInstance().isActive();
        TaggedLogger.debug$default(FragmentTag.instance, ByteStringDecoder.decode(new byte[]{}, 45),
                ByteStringDecoder.decode(new byte[]{}, 231) + inModule, null, 4, null);
        return inModule ?
                readFromCache(normalName, continuation)
                : null;
    }



    /**
     * 加载单页新闻列表
     */
    @Override
    public Object fetchList(int seed, Continuation<? super Resource<List<FeedItem>>> continuation) {
        // 在 IO 线程加载单页新闻列表
        return BuildersKt.withContext(Dispatchers.getIO(), new LoadSingleNews(null), continuation);
    }


    /**
     * name becomes the channel title that LoadNews passes to fetchMessages.
     */
    @Override
    public Object fetchPage(String name, int seed, Continuation<? super Resource<List<FeedItem>>> continuation) {
        // 在 IO 线程加载指定频道的新闻列表
        return BuildersKt.withContext(Dispatchers.getIO(), new LoadNews(name, null), continuation);
    }

    /**
     * Coroutine body of fetchTabs. It fetches the channel list and maps it to pairs of name and
     * code.
     */
    private final class LoadNewsTab extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Resource<List<StringPair>>>, Object> {
        /**
         * State-machine label. The body has no suspension point, so a valid run always starts with
         * the label at 0.
         */
        int label;

        LoadNewsTab(Continuation<? super LoadNewsTab> completion) {
            super(2, (Continuation) completion);
        }


        /**
         * Builds a fresh copy bound to the given continuation and runs its body right away.
         */
        public final Object invoke(CoroutineScope scope, Continuation<? super Resource<List<StringPair>>> continuation) {
            return ((LoadNewsTab) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new LoadNewsTab((Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // A label other than 0 means this instance was resumed again, and that is rejected.
            if (this.label != 0) {
                throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 33));
            }
            // Rethrows if the coroutine was resumed with a failure result instead of Unit.
            ResultKt.throwOnFailure(obj);
            // The current callback supplies every request parameter. Without a callback, no
            // network call is made.
            ResourceRef snapshot = RequestConfig.companion.getInstance().getCurrentCallback();
            Resource.Companion companion;
            String message;
            Resource resource;
            if (snapshot == null) {
                companion = Resource.Companion;
                message = ByteStringDecoder.decode(new byte[]{}, 77);
                resource = Resource.Companion.error$default(companion, 0, message, 1, null);
            } else if (!snapshot.matchesKind(0)) {
                companion = Resource.Companion;
                message = ByteStringDecoder.decode(new byte[]{}, 244);
                resource = Resource.Companion.error$default(companion, 0, message, 1, null);
            } else {
                BaseResponse<List<StatusInfo>> s;
                // blockingFirst waits on this IO thread for the first emission. Any Throwable from
                // the call is printed and handled as a missing response.
                try {
                    s = (BaseResponse) News360Repository.this.getApi().fetchTabs(snapshot.getHeaderText(), snapshot.getBodyText(),
                            snapshot.getFooterText(), snapshot.getIconUrl(), snapshot.getActionUrl()).blockingFirst();
                } catch (Throwable e) {
                    e.printStackTrace();
                    s = null;
                }
                if (s == null) {
                    companion = Resource.Companion;
                    message = ByteStringDecoder.decode(new byte[]{}, 15);
                    resource = Resource.Companion.error$default(companion, 0, message, 1, null);
                } else {
                    List<StatusInfo> response = s.getData();
                    // A non-empty list goes through toNewsList. The result can still be an empty
                    // success if no entry passes isSuccess.
                    if (response != null && !response.isEmpty()) {
                        resource = Resource.Companion.success(toNewsList(response));
                    } else {
                        companion = Resource.Companion;
                        message = StringDecoder.decode(new byte[]{}, 16);
                        resource = Resource.Companion.error$default(companion, 0, message, 1, null);
                    }
                }
            }
            return resource == null
                    ? Resource.Companion.error$default(Resource.Companion, 0, StringDecoder.decode(new byte[]{}, 179), 1, null)
                    : resource;
        }

    }


    // 从缓存之中加载的内容
    private final class ReadFromCache extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<FeedItem>>, Object> {
        int label;

        ReadFromCache(String key, Continuation<? super ReadFromCache> completion) {
            super(2, (Continuation) completion);
            this.key = key;
        }


        public final Object invoke(CoroutineScope scope, Continuation<? super List<FeedItem>> continuation) {
            return ((ReadFromCache) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new ReadFromCache(key, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 39));
            }
            ResultKt.throwOnFailure(obj);
            List list = null;
            // The file is derived from the key the same way WriteToCacheAction derives it, so a
            // read finds what markRead wrote.
            File f = getCacheFile(key);
            FileHelper fileHelper = FileHelper.INSTANCE;
            String path = f.getPath();
            String readText = fileHelper.readText(path);
            if (readText != null && !(readText.length() == 0)) {
                // The Gson TypeToken subclass keeps the List of FeedItem element type at runtime,
                // which a raw List type would lose.
                Type type = new NewsListTypeToken().getType();
                JsonUtils jsonHelper = JsonUtils.instance;
                list = (List) jsonHelper.fromJson(readText, type);
            }

            // Stays null when the file text is null or empty.
            return list;
        }

        private final String key;

    }





    /**
     * Coroutine body of fetchPage. The title is the channel name, sent to fetchMessages between
     * the body text and the footer text.
     */
    private final class LoadNews extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Resource<List<FeedItem>>>, Object> {
        int label;

        LoadNews(String str, Continuation<? super LoadNews> completion) {
            super(2, (Continuation) completion);
            this.title = str;
        }


        public final Object invoke(CoroutineScope scope, Continuation<? super Resource<List<FeedItem>>> continuation) {
            return ((LoadNews) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new LoadNews(title, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label != 0) {
                throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 41));
            }
            ResultKt.throwOnFailure(obj);
            // Without a callback, there are no request parameters, so the result is an error.
            ResourceRef snapshot = RequestConfig.companion.getInstance().getCurrentCallback();
            Resource.Companion companion;
            String message;
            Resource resource;
            if (snapshot == null) {
                companion = Resource.Companion;
                message = StringDecoder.decode(new byte[]{}, 152);
                resource = Resource.Companion.error$default(companion, 0, message, 1, null);
            } else if (snapshot.matchesKind(0)) {
                ApiResult<List<ArticleInfo>> s;
                // As in LoadNewsTab, any Throwable from the blocking call becomes a null response.
                try {
                    s = (ApiResult) News360Repository.this.getApi().fetchMessages(snapshot.getHeaderText(), snapshot.getBodyText(),
                            this.title, snapshot.getFooterText(),
                            snapshot.getIconUrl(), snapshot.getActionUrl()).blockingFirst();
                } catch (Throwable e) {
                    e.printStackTrace();
                    s = null;
                }
                // parseNewsResponse turns a null response, missing data or an empty list into an
                // error.
                resource = parseNewsResponse(s);
            } else {
                companion = Resource.Companion;
                message = ByteStringDecoder.decode(new byte[]{}, 194);
                resource = Resource.Companion.error$default(companion, 0, message, 1, null);
            }
            return resource == null
                    ? Resource.Companion.error$default(Resource.Companion, 0, ByteStringDecoder.decode(new byte[]{}, 5), 1, null)
                    : resource;
        }

        private final String title;


    }


    /**
     * Coroutine body of fetchList. It runs the same checks as LoadNews but calls fetchSessions,
     * which takes no channel name.
     */
    private final class LoadSingleNews extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Resource<List<FeedItem>>>, Object> {
        int label;

        LoadSingleNews(Continuation<? super LoadSingleNews> completion) {
            super(2, (Continuation) completion);
        }


        public final Object invoke(CoroutineScope scope, Continuation<? super Resource<List<FeedItem>>> continuation) {
            return ((LoadSingleNews) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new LoadSingleNews((Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 165));
            }
            ResultKt.throwOnFailure(obj);
            ResourceRef snapshot = RequestConfig.companion.getInstance().getCurrentCallback();
            Resource.Companion companion;
            String message;
            Resource resource;
            if (snapshot == null) {
                companion = Resource.Companion;
                message = ByteStringDecoder.decode(new byte[]{}, 62);
                resource = Resource.Companion.error$default(companion, 0, message, 1, null);
            } else if (snapshot.matchesKind(0)) {
                ApiResult<List<ArticleInfo>> s;
                try {
                    s = (ApiResult) News360Repository.this.getApi().fetchSessions(snapshot.getHeaderText(), snapshot.getBodyText(),
                            snapshot.getFooterText(), snapshot.getIconUrl(), snapshot.getActionUrl()).blockingFirst();
                } catch (Throwable e) {
                    e.printStackTrace();
                    s = null;
                }
                // A null response from the caught failure also goes through parseNewsResponse and
                // comes out as an error Resource.
                resource = parseNewsResponse(s);
            } else {
                companion = Resource.Companion;
                message = ByteStringDecoder.decode(new byte[]{}, 184);
                resource = Resource.Companion.error$default(companion, 0, message, 1, null);
            }
            return resource == null
                    ? Resource.Companion.error$default(Resource.Companion, 0, StringDecoder.decode(new byte[]{}, 63), 1, null)
                    : resource;
        }

    }

    /**
     * Unwraps the article list from ApiResult data through getRes. A null result gets the first
     * error message. A result whose data is missing or holds zero articles gets the second. Only a
     * non-empty list becomes a success.
     */
    public final Resource<List<FeedItem>> parseNewsResponse(ApiResult<List<ArticleInfo>> result) {
        Resource.Companion companion;
        String message;
        if (result == null) {
            companion = Resource.Companion;
            message = ByteStringDecoder.decode(new byte[]{}, 53);
        } else {
            VersionedResource<List<ArticleInfo>> res = result.getData();
            List<ArticleInfo> data;
            if (res == null) {
                data = null;
            } else {
                data = res.getRes();
            }
            if (data != null && !data.isEmpty()) {
                return Resource.Companion.success(this.toNewsModels(data));
            }
            companion = Resource.Companion;
            message = StringDecoder.decode(new byte[]{}, 25);
        }
        return Resource.Companion.error$default(companion, 0, message, 1, null);
    }


    /**
     * Keeps only the entries whose isSuccess is true, in input order. For example, three entries
     * of which two succeed give back two pairs of name and code.
     */
    public final List<StringPair> toNewsList(List<StatusInfo> rawItems) {
        ArrayList<StringPair> list = new ArrayList<>();
        for (StatusInfo item : rawItems) {
            if (item.isSuccess()) {
                list.add(new StringPair(item.getName(), item.getCode()));
            }
        }
        return list;
    }


    /**
     * The file name is the md5 of the key inside the cache subdirectory, so equal keys map to the
     * same file and writes and reads agree.
     */
    public final File getCacheFile(String key) {
        FileUtils fileUtils = FileUtils.INSTANCE;
        String fileName = fileUtils.md5(key);
        File cacheSubdir = fileUtils.getCacheSubdir(AppContextHolder.INSTANCE.getContext());
        return new File(cacheSubdir, fileName);
    }


    /**
     * Builds one FeedItem per article, in input order. The description carries the page id and the
     * tags carry the item ids.
     */
    public final List<FeedItem> toNewsModels(List<ArticleInfo> rawItems) {
        ArrayList list = new ArrayList();
        for (Object item : rawItems) {
            ArticleInfo it = (ArticleInfo)item;
            FeedItem feedItem = new FeedItem();
            feedItem.setLinkUrl(it.getUrl());
            // The subtitle is set to an empty string rather than left unset.
            feedItem.setSubtitle("");
            feedItem.setLabel(it.getFormat());
            feedItem.setDescription(it.getPageId());
            feedItem.setTags(it.getItemIds());
            feedItem.setTitle(it.getTitle());
            // Every item gets the same footer text.
            feedItem.setFooter(ByteStringDecoder.decode(new byte[]{}, 228));
            List<String> tags = feedItem.getTags();
            int tagSize = tags == null ? 0 : tags.size();
            // 有标签时类型为 1，否则为 0
            feedItem.setType(tagSize > 0 ? 1 : 0);
            list.add(feedItem);
        }
        return (List<FeedItem>) list;
    }

    /**
     * Serializes and writes on the IO dispatcher. The Boolean comes from FileHelper.writeText, or
     * is false when serialization gives null.
     */
    public final Object writeToCache(
            String key, List<FeedItem> items,
            Continuation<? super Boolean> continuation) {
        // 在 IO 线程写入缓存
        return BuildersKt.withContext(Dispatchers.getIO(),
                new WriteToCacheAction(items, this, key, null), continuation);
    }

    /**
     * Access point for the single instance held by instanceHolder.
     */
    public static final class Companion {
        public Companion() { }

        /**
         * Takes the Kotlin default-constructor marker. The static Companion field is built through
         * it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final News360Repository getInstance() {
            return instance();
        }

        public final News360Repository instance() {
            return News360Repository.instanceHolder.getValue();
        }

    }

    public static final Companion Companion = new Companion(null);

    /**
     * Built lazily by InstanceFactory on the first call to Companion.instance. The default lazy
     * mode is synchronized, so all callers share one repository.
     */
    public static final Lazy<News360Repository> instanceHolder = LazyKt.lazy(InstanceFactory.INSTANCE);

    static {
        ByteStringDecoder.decode(new byte[]{}, 242);
    }


}
