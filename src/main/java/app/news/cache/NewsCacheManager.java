/*
 * Keeps one shared manager that holds, in memory, a tab list and the news list for one tab, and
 * reloads both when the tab changes or the stored last-update time is too old. load starts a
 * coroutine that runs loadIfStale, which fetches tabs through cacheTab and then the first tab's
 * news through cache, and hands the boolean outcome to an optional callback. The suspending
 * methods are written as resumable state machines: each keeps a continuation object whose label
 * records where to continue after NewsLoadManager suspends. The loading flag and currentTabId are
 * shared by these paths, and the last-update time lives in PreferenceStore.
 */
package app.news.cache;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.module.callback.Callback2;
import app.core.module.callback.Resource;
import app.core.common.coroutines.scope.Coroutines;
import app.ui.fragment.provider.FragmentTag;
import app.ui.fragment.provider.RequestConfig;
import app.feed.model.FeedItem;
import app.feed.model.StringPair;
import app.ui.logging.TaggedLogger;
import app.base.lib.common.prefs.store.PreferenceStore;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 新闻缓存管理器
 */
public final class NewsCacheManager {
    public static final Companion Companion = new Companion(null);
    /**
     * Created on the first getValue call through NewsCacheManagerInitializer; Kotlin's default
     * lazy mode is synchronized, so concurrent first callers get the same object.
     */
    public static final Lazy<NewsCacheManager> instance = LazyKt.lazy(NewsCacheManagerInitializer.INSTANCE);
    /**
     * Replaced only by cacheTab, and only when a fetch returns a non-empty list; an empty or
     * failed fetch keeps the previous tabs.
     */
    public List<StringPair> tabs;
    public String cacheKey;
    /**
     * Set together with cacheKey by cache on a non-empty fetch and cleared by clear; served from
     * memory only while the requested tab equals currentTabId.
     */
    public List<FeedItem> cachedNews;
    /**
     * -1 means no tab has been loaded; loadIfStale resets it to -1 before a reload and sets it
     * only after both tabs and news came back non-empty.
     */
    public int currentTabId = -1;
    /**
     * Set by loadIfStale for the duration of a reload; load reads it to skip starting a second
     * reload.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);

    static {
        StringDecoder.decode(new byte[]{}, 243);
        StringDecoder.decode(new byte[]{}, 52);
    }

    public NewsCacheManager() {}

    public NewsCacheManager(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Bridge that lets the local continuation classes re-enter the instance method when a
     * suspended call resumes.
     */
    public static final Object access$cache(NewsCacheManager manager, int tabId, String key, Continuation completion) {
        return manager.cache(tabId, key, completion);
    }

    public static final Object access$loadIfStale(NewsCacheManager manager, Continuation completion) {
        return manager.loadIfStale(completion);
    }

    /**
     * Bit 0 of mask marks the callback argument as omitted, so it is replaced by null.
     */
    public static void load$default(NewsCacheManager manager, Callback2 callback, int mask, Object marker) {
        manager.load((mask & 1) != 0 ? null : callback);
    }

    public static final Object access$cacheTab(NewsCacheManager manager, int tabId, Continuation completion) {
        return manager.cacheTab(tabId, completion);
    }

    public static final Lazy access$getInstance$cp() {
        return instance;
    }

    // 获取新闻列表缓存
    public final Object cache(int tabId, String key, Continuation<? super List<FeedItem>> completion) {
        // Holds what cache needs after resuming: L$0 is the manager, L$1 the key, and label the
        // resume point.
        @DebugMetadata(c = "com.vellafen.apiimpl.news.manager.NewsCacheManager", f = "NewsCacheManager.kt", l = 177, m = "cache")
        final class CacheContinuation extends ContinuationImpl {
            public Object L$0;
            public Object result;
            public Object L$1;
            public int label;

            public CacheContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting bit 31 marks this object as resuming, so the re-entry below reuses it
                // instead of wrapping it in a new continuation.
                label |= 0x80000000;
                // The 0 and null are placeholders; label 1 restores the key from L$1 and never
                // reads tabId again.
                return NewsCacheManager.access$cache(NewsCacheManager.this, 0, null, this);
            }
        }
        CacheContinuation continuation;
        resume: {
            if ((Object) completion instanceof CacheContinuation) {
                continuation = (CacheContinuation) (Object) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears bit 31, for example 0x80000001 becomes
                    // 1, restoring the real resume point.
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new CacheContinuation(completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = continuation.label;
        int empty = 1;
        NewsCacheManager manager;
        List list;
        // Label 1 means loadNews has finished and its result is in continuation.result; any other
        // nonzero label is an invalid state.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 167));
            }
            key = (String) continuation.L$1;
            manager = (NewsCacheManager) continuation.L$0;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            list = null;
            // The key is not compared with cacheKey here; only the tab id decides whether the
            // in-memory list is reused.
            if (tabId == currentTabId) {
                list = cachedNews;
            }
            if (list != null) {
                return list;
            }
            NewsLoadManager loadManager = NewsLoadManager.companion.getInstance();
            // State is saved before the call so that, if loadNews suspends, the resumed run can
            // restore the manager and key.
            continuation.L$0 = this;
            continuation.L$1 = key;
            continuation.label = 1;
            result = loadManager.loadNews(key, 1, continuation);
            // Returning the suspended marker hands control back to the caller; the rest runs later
            // through invokeSuspend.
            if (result == suspended) {
                return suspended;
            }
            manager = this;
        }
        // The loader's result is expected to be a Resource whose data is the news list, possibly
        // null.
        list = (List) ((Resource) result).getData();
        // The cache is only overwritten by a non-empty list; a null or empty list is still
        // returned but leaves cacheKey and cachedNews as they were.
        if ((list != null && !list.isEmpty() ? 0 : empty) == 0) {
            manager.cacheKey = key;
            manager.cachedNews = list;
        }
        return list;
    }

    /**
     * Reads the millisecond time written by setLastUpdateTime under the same key, or 0 if none, so
     * a missing value makes the elapsed time in loadIfStale equal to the current epoch time.
     */
    public final long cacheDuration() {
        return PreferenceStore.INSTANCE.getLong(
                StringDecoder2.decode(new byte[]{}, 50), 0L);
    }

    /**
     * 获取当前缓存对应的key
     */
    public final String getCacheKey() {
        return cacheKey;
    }

    public final Object cacheTab(int tabId, Continuation<? super List<StringPair>> completion) {
        // Same resume scheme as cache, with L$0 holding the manager and label 1 meaning
        // loadNewsPage has returned.
        @DebugMetadata(c = "com.vellafen.apiimpl.news.manager.NewsCacheManager", f = "NewsCacheManager.kt", l = 156, m = "cacheTab")
        final class CacheTabContinuation extends ContinuationImpl {
            public Object L$0;
            public Object result;
            public int label;

            public CacheTabContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return NewsCacheManager.access$cacheTab(NewsCacheManager.this, 0, this);
            }
        }
        CacheTabContinuation continuation;
        resume: {
            if ((Object) completion instanceof CacheTabContinuation) {
                continuation = (CacheTabContinuation) (Object) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new CacheTabContinuation(completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = continuation.label;
        int empty = 1;
        NewsCacheManager manager;
        List list;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 196));
            }
            manager = (NewsCacheManager) continuation.L$0;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            list = null;
            // Tabs in memory are reused only when tabId matches currentTabId and a list is already
            // stored.
            if (tabId == currentTabId) {
                list = tabs;
            }
            if (list != null) {
                return list;
            }
            NewsLoadManager loadManager = NewsLoadManager.companion.getInstance();
            // The request version comes from the shared RequestConfig and is passed as is to the
            // page load.
            int version = RequestConfig.companion.getInstance().getVersion();
            continuation.L$0 = this;
            continuation.label = 1;
            result = loadManager.loadNewsPage(version, continuation);
            if (result == suspended) {
                return suspended;
            }
            manager = this;
        }
        list = (List) ((Resource) result).getData();
        // Only a non-empty list replaces tabs; a null or empty one is returned unchanged.
        if ((list != null && !list.isEmpty() ? 0 : empty) == 0) {
            manager.tabs = list;
        }
        return list;
    }

    public final List<FeedItem> getCachedNews() {
        return cachedNews;
    }

    /**
     * Drops the news list and its key but keeps tabs and currentTabId, so the next cache call for
     * the same tab refetches news while cacheTab still serves the stored tabs.
     */
    public final void clear() {
        TaggedLogger.info$default(FragmentTag.instance,
                StringDecoder2.decode(new byte[]{}, 32),
                StringDecoder.decode(new byte[]{}, 109), null,
                4, null);
        cacheKey = null;
        cachedNews = null;
    }

    // 频道变化或缓存过期时重新加载频道和新闻
    public final Object loadIfStale(Continuation<? super Boolean> completion) {
        // L$0 holds the manager, I$0 the loaded flag and I$1 the tab id; label 1 resumes after
        // cacheTab and label 2 after cache.
        @DebugMetadata(c = "com.vellafen.apiimpl.news.manager.NewsCacheManager", f = "NewsCacheManager.kt", l = {123, 129}, m = "_load")
        final class LoadContinuation extends ContinuationImpl {
            public Object L$0;
            public int I$1;
            public int I$0;
            public Object result;
            public int label;

            public LoadContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return NewsCacheManager.access$loadIfStale(NewsCacheManager.this, this);
            }
        }
        LoadContinuation continuation;
        resume: {
            if ((Object) completion instanceof LoadContinuation) {
                continuation = (LoadContinuation) (Object) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new LoadContinuation(completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = continuation.label;
        // Never changed, so the returned value always equals whether this run loaded new data.
        boolean fallback = false;
        int loaded;
        NewsCacheManager manager;
        // Breaking out of done goes straight to the final reset and log, while breaking out of
        // newsLoaded skips to the handling of the news result.
        done: {
            int tabId;
            newsLoaded: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 202));
                        }
                        // Label 2 restores state and jumps past the tab handling to evaluate the
                        // news list.
                        tabId = continuation.I$1;
                        loaded = continuation.I$0;
                        manager = (NewsCacheManager) continuation.L$0;
                        ResultKt.throwOnFailure(result);
                        break newsLoaded;
                    }
                    tabId = continuation.I$1;
                    loaded = continuation.I$0;
                    manager = (NewsCacheManager) continuation.L$0;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    FragmentTag tag = FragmentTag.instance;
                    TaggedLogger.info$default(tag,
                            StringDecoder.decode(new byte[]{}, 162),
                            StringDecoder2.decode(new byte[]{}, 181), null, 4, null);
                    // Raised before the first suspension so that load calls made meanwhile return
                    // early.
                    loading.set(true);
                    tabId = NewsLoadManager.companion.getInstance().getAccountType();
                    // Example: now 1,000,000 ms and stored time 400,000 ms give elapsed 600,000;
                    // with maxAge 900,000 and an unchanged tab, nothing is fetched and the method
                    // reports false.
                    long elapsed = new Date().getTime() - cacheDuration();
                    long maxAge = RequestConfig.companion.getInstance().getTimeoutMillis();
                    if (tabId == currentTabId && elapsed < maxAge) {
                        TaggedLogger.debug$default(tag,
                                StringDecoder.decode(new byte[]{}, 48),
                                StringDecoder2.decode(new byte[]{}, 46) + elapsed
                                + StringDecoder2.decode(new byte[]{}, 243) + maxAge
                                + StringDecoder2.decode(new byte[]{}, 245), null, 4, null);
                        // The fresh path reports false, so false means nothing was reloaded rather
                        // than a failure.
                        manager = this;
                        loaded = 0;
                        break done;
                    }
                    // Stale or another channel: the lists in memory are not served, they are fetched again.
                    currentTabId = -1;
                    continuation.L$0 = this;
                    continuation.I$0 = 0;
                    continuation.I$1 = tabId;
                    continuation.label = 1;
                    // With currentTabId at -1, cacheTab fetches from the network unless tabId
                    // itself is -1, in which case the stored tabs are returned.
                    result = cacheTab(tabId, continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                    manager = this;
                    loaded = 0;
                }
                List list = (List) result;
                // No tabs means no key to request news with, so the run ends with loaded still 0
                // and currentTabId left at -1.
                if ((list != null && !list.isEmpty() ? 0 : 1) != 0) {
                    TaggedLogger.debug$default(FragmentTag.instance,
                            StringDecoder.decode(new byte[]{}, 13),
                            StringDecoder.decode(new byte[]{},
                            69), null, 4, null);
                    break done;
                }
                // News is requested for the first tab only; its key becomes the cacheKey if the
                // fetch succeeds.
                String key = ((StringPair) list.get(0)).getKey();
                continuation.L$0 = manager;
                continuation.I$0 = loaded;
                continuation.I$1 = tabId;
                continuation.label = 2;
                // currentTabId is still -1 here, so cache does not serve the old news for this tab
                // unless tabId is -1.
                result = manager.cache(tabId, key, continuation);
                if (result == suspended) {
                    return suspended;
                }
            }
            Collection collection = (List) result;
            // The tab id and timestamp are committed only after a non-empty news list, so a
            // partial reload is retried on the next call.
            if ((collection != null && !collection.isEmpty() ? 0 : 1) == 0) {
                manager.currentTabId = tabId;
                manager.setLastUpdateTime(new Date().getTime());
                loaded = 1;
            }
        }
        // Reached by the fresh, empty-tabs and completed paths alike, so the flag is lowered on
        // each of these returns.
        manager.loading.set(false);
        TaggedLogger.info$default(FragmentTag.instance,
                StringDecoder.decode(new byte[]{}, 189),
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 199),
                Boxing.boxBoolean(loaded != 0)), null, 4, null);
        return Boxing.boxBoolean(loaded != 0 ? true : fallback);
    }

    public final void load(Callback2<Boolean> callback) {
        // While a reload is running the call returns without invoking the callback at all.
        if (loading.get()) {
            TaggedLogger.info$default(FragmentTag.instance,
                    StringDecoder.decode(new byte[]{}, 140),
                    StringDecoder2.decode(new byte[]{}, 96), null, 4, null);
            return;
        }
        // Coroutine body for load: label 0 starts loadIfStale and label 1 resumes with its Boolean
        // result.
        @DebugMetadata(c = "com.vellafen.apiimpl.news.manager.NewsCacheManager$load$1", f = "NewsCacheManager.kt", l = 61, m = "invokeSuspend")
        final class LoadLambda extends SuspendLambda
                implements Function1<Continuation<? super Unit>, Object> {
            public int label;

            public LoadLambda(Continuation<? super LoadLambda> completion) {
                super(1, (Continuation) completion);
            }

            @Override
            public final Object invoke(Continuation<? super Unit> completion) {
                // Each invocation runs on a fresh copy built by create, so the label always starts
                // at 0.
                return ((LoadLambda) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadLambda((Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 30));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    NewsCacheManager manager = NewsCacheManager.this;
                    this.label = 1;
                    result = NewsCacheManager.access$loadIfStale(manager, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                boolean success = (Boolean) result;
                Callback2<Boolean> target = callback;
                Unit unit;
                // A null callback is allowed; the result is then discarded and the body completes
                // with null.
                if (target == null) {
                    unit = null;
                } else {
                    target.onResult(Boxing.boxBoolean(success));
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
        }
        // The reload runs asynchronously; load returns before loadIfStale finishes, and the
        // outcome arrives only through the callback.
        Coroutines.launch(new LoadLambda(null));
    }

    /**
     * Writes under the same preference key that cacheDuration reads, so the next loadIfStale
     * measures its elapsed time from this value.
     */
    public final void setLastUpdateTime(long time) {
        PreferenceStore.INSTANCE.putLong(StringDecoder2.decode(new byte[]{}, 50), time);
    }

    public final int getCurrentTabId() {
        return currentTabId;
    }

    public final List<StringPair> getTabs() {
        return tabs;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Both accessors resolve the same lazy holder, so the first call creates the manager and
         * later calls return it.
         */
        public final NewsCacheManager getInstance() {
            return resolveInstance();
        }

        public final NewsCacheManager resolveInstance() {
            return (NewsCacheManager) NewsCacheManager.access$getInstance$cp().getValue();
        }
    }
}
