/*
 * Routes news requests to one of two repository singletons, chosen by the kind of the current
 * request config, and exposes itself as a single lazily created instance. Callers reach it through
 * Companion.getInstance, which reads the lazy field filled by NewsLoadManagerInitializer. Each
 * load method picks the repository again on every call, so a config change takes effect on the
 * next request. loadNews is a suspending state machine that fetches a list and, for type 1, then
 * stores it through markRead. It logs whether that store succeeded before returning the fetched
 * resource.
 */
package app.news.cache;

import java.util.List;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.network.client.api.MessageService;
import news.baidu.impl.News360Repository;
import news.baidu.impl.NewsBaiduImpl;
import app.core.module.callback.Resource;
import app.ui.logging.TaggedLogger;
import app.ui.fragment.provider.FragmentTag;
import app.ui.fragment.provider.RequestConfig;
import app.feed.model.FeedItem;
import app.feed.model.ResourceRef;
import app.feed.model.StringPair;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NewsLoadManager {
    public static final Companion companion = new Companion(null);
    /**
     * Kotlin's one-argument lazy initializes under synchronization, so concurrent first calls
     * still produce one manager.
     */
    public static final Lazy<NewsLoadManager> lazyInstance = LazyKt.lazy(NewsLoadManagerInitializer.INSTANCE);

    // Decodes string constants; the results are not kept.
    static {
        StringDecoder.decode(new byte[]{}, 13);
        StringDecoder2.decode(new byte[]{}, 56);
    }

    /**
     * Used by the initializer; the marker is ignored and construction is the plain no-arg
     * constructor.
     */
    public NewsLoadManager(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    // Kind of the current config, 0 while none is available.
    public final int getAccountType() {
        ResourceRef config = RequestConfig.companion.getInstance().getCurrentCallback();
        if (config == null) {
            return 0;
        }
        return config.getKind();
    }

    /**
     * Returns whatever the chosen repository's fetchTabs returns, including the suspension marker
     * when it suspends.
     */
    public final Object loadNewsPage(int i, Continuation<? super Resource<List<StringPair>>> continuation) {
        return getNewsRepository().fetchTabs(i, continuation);
    }

    public final MessageService getNewsRepository() {
        // Kind 1 selects the first repository; every other kind, including 0 when no config
        // exists, selects the second.
        return getAccountType() == 1 ? NewsBaiduImpl.Companion.getInstance() : News360Repository.Companion.getInstance();
    }

    public final Object loadNewsList(String str, Continuation<? super List<FeedItem>> continuation) {
        // A null key is replaced by a fixed default key before the lookup.
        if (str == null) {
            str = StringDecoder2.decode(new byte[]{}, 153);
        }
        return getNewsRepository().fetchByKey(str, continuation);
    }

    // Suspending load: fetches the news and, for type 1, also stores the loaded list before returning it.
    public final Object loadNews(String str, int i, Continuation<? super Resource<List<FeedItem>>> continuation) {
        @DebugMetadata(c = "com.example.apiimpl.news.manager.NewsLoadManager", f = "NewsLoadManager.kt", l = {71, 73, 77}, m = "loadNews")
        final class LoadNewsContinuation extends ContinuationImpl {
            public Object savedObject;
            public int savedType;
            public Object savedKey;
            public Object result;
            public int label;

            public LoadNewsContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the high bit marks the re-entry below as a resumption; the null and 0
                // arguments are then ignored because the saved fields are read instead.
                label |= 0x80000000;
                return NewsLoadManager.this.loadNews(null, 0, this);
            }
        }
        LoadNewsContinuation loadNewsContinuation;
        resume: {
            // A continuation of this type with the high bit of label set is a resumption of this
            // same call and is reused; any other continuation is the caller's and gets wrapped in
            // a new one.
            if ((Object) continuation instanceof LoadNewsContinuation) {
                loadNewsContinuation = (LoadNewsContinuation) (Object) continuation;
                int pendingLabel = loadNewsContinuation.label;
                if ((pendingLabel & 0x80000000) != 0) {
                    // Clears the flag: a stored 0x80000002 minus Integer.MIN_VALUE leaves label 2.
                    loadNewsContinuation.label = pendingLabel - Integer.MIN_VALUE;
                    break resume;
                }
            }
            loadNewsContinuation = new LoadNewsContinuation(continuation);
        }
        Object result = loadNewsContinuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = loadNewsContinuation.label;
        Resource resource;
        store: {
            NewsLoadManager manager;
            // Label 0 is a fresh call; 1 and 2 resume after a fetch, 3 resumes after the store,
            // and any other value throws.
            if (label != 0) {
                if (label != 1 && label != 2) {
                    if (label != 3) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 53));
                    }
                    resource = (Resource) loadNewsContinuation.savedObject;
                    ResultKt.throwOnFailure(result);
                    break store;
                }
                i = loadNewsContinuation.savedType;
                str = (String) loadNewsContinuation.savedKey;
                manager = (NewsLoadManager) loadNewsContinuation.savedObject;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                MessageService newsRepository = getNewsRepository();
                // Saves the manager, key and type before suspending so the steps after the fetch
                // can use them on resumption.
                loadNewsContinuation.savedObject = this;
                loadNewsContinuation.savedKey = str;
                loadNewsContinuation.savedType = i;
                // A null key fetches by type alone under label 1; a non-null key fetches that page
                // for the type under label 2.
                if (str == null) {
                    loadNewsContinuation.label = 1;
                    result = newsRepository.fetchList(i, loadNewsContinuation);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    loadNewsContinuation.label = 2;
                    result = newsRepository.fetchPage(str, i, loadNewsContinuation);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                manager = this;
            }
            resource = (Resource) result;
            // The store key falls back to a fixed default when no key was given.
            String key = str;
            if (key == null) {
                key = StringDecoder2.decode(new byte[]{}, 76);
            }
            // Only type 1 is stored; for example loadNews(null, 2, c) returns the fetched resource
            // right after the fetch.
            if (i != 1) {
                return resource;
            }
            MessageService newsRepository = manager.getNewsRepository();
            List list = (List) resource.getData();
            // The resource is kept for label 3 and the key reference is dropped, since only the
            // resource is needed after the store.
            loadNewsContinuation.savedObject = resource;
            loadNewsContinuation.savedKey = null;
            loadNewsContinuation.label = 3;
            result = newsRepository.markRead(key, list, loadNewsContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        // markRead's result is unboxed as a Boolean and only logged; the fetched resource is
        // returned whatever its value.
        boolean saved = (Boolean) result;
        TaggedLogger.log$default(FragmentTag.instance, StringDecoder.decode(new byte[]{}, 38),
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 157), Boxing.boxBoolean(saved)), null, 4, null);
        return resource;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final NewsLoadManager getInstance() {
            return getSingleton();
        }

        public final NewsLoadManager getSingleton() {
            // The first call runs the initializer; later calls return the same manager.
            return (NewsLoadManager) NewsLoadManager.getLazyInstance().getValue();
        }
    }

    public NewsLoadManager() {
    }
}
