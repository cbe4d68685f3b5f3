/*
 * Keeps a queue of fetched story batches in memory and keeps a copy of a batch on disk under a
 * session key. When the class loads, the stored batch is read on an IO thread and added to the
 * queue. preload then fetches the default feed whenever fewer than five batches are queued, adds
 * the result to the queue and writes it back to the store. The pending list is the shared state
 * and is guarded by synchronizing on the list itself. The Retrofit service and the key-value store
 * are created lazily on first use, and tab status lists are cached in memory for ten minutes.
 */
package app.ads.request;

import android.annotation.SuppressLint;
import android.util.Log;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import app.strings.res.StringDecoder;
import app.config.online.OnlineConfig;
import app.common.base.util.cache.memory.ExpiringCache;
import app.common.base.util.storage.prefs.PreferencesProvider;
import analytics.throttle.AppProxy;
import analytics.throttle.DebugCacheManager;
import app.fragment.factory2.ScreenConfig;
import app.strings.StringCipher;
import app.protect.strings.runtime.codec.StringCodec;
import common.json.JsonLists;

/**
 * All state is static; the PageSync argument taken by the static accessors below is used only by
 * storeOf and dispatchBatch.
 */
public final class PageSync {

    public static final PageSync INSTANCE = new PageSync();

    /**
     * Batches are appended at the tail. Every add is done while holding this list's own monitor,
     * and preload reads its size under the same lock.
     */
    public static final LinkedList<List<Story>> pendingBatches = new LinkedList<>();

    /**
     * Filled on the first getApi call by ApiProvider; Kotlin's default lazy mode is synchronized,
     * so threads racing on first use share one service instance.
     */
    public static final Lazy apiLazy = LazyKt.lazy(ApiProvider.INSTANCE);

    /**
     * Filled on the first getStore call by StoreProvider; the class-load read in CacheLoader is
     * normally what triggers it.
     */
    public static final Lazy storeLazy = LazyKt.lazy(StoreProvider.INSTANCE);

    /**
     * Key under which the batch JSON is both written by BatchWriter and read by CacheLoader;
     * assigned once in the static block.
     */
    public static final String sessionId;

    /**
     * Holds the last tab status list so fetchCachedPages can answer without a request until the
     * entry expires.
     */
    public static final ExpiringCache<List<ItemStatus>> cachedItems;

    static {
        new AtomicReference<>();
        // Loads the stored batch in the background and queues it.
        SubscribersKt.subscribeBy(INSTANCE.fetchLatestPages(), ErrorLogger.INSTANCE, () -> Unit.INSTANCE,
                BatchEnqueuer.INSTANCE);
        // The subscription above runs CacheLoader on an IO thread, and CacheLoader touches
        // PageSync's statics. The JVM class-initialization lock makes that thread wait until this
        // block finishes, which is why sessionId can be assigned after the subscribe call.
        sessionId = StringDecoder.INSTANCE.sessionId();
        // Ten minutes becomes 600000 ms for the cache lifetime.
        cachedItems = new ExpiringCache<>(TimeUnit.MINUTES.toMillis(10L));
    }

    /**
     * Builds the Retrofit service with 10-second call and write timeouts. Body-level HTTP logging
     * is added only when the debug flag is on. The RxJava3 adapter subscribes every call on the IO
     * scheduler, and Gson converts the bodies.
     */
    public static final class ApiProvider extends Lambda<ApiService> implements Function0<ApiService> {
        public static final ApiProvider INSTANCE = new ApiProvider();

        public ApiProvider() {
            super(0);
        }

        @Override
        public final ApiService invoke() {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().callTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS);
            if (DebugCacheManager.INSTANCE.isEnabled()) {
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogger());
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                clientBuilder.addInterceptor(interceptor);
            }
            // The base URL comes from a system property, with the loopback address used when that
            // property is unset; the fallback ends in a slash, as Retrofit requires of a base URL
            // with a path.
            return new Retrofit.Builder().baseUrl(System.getProperty(OnlineConfig.BASE_URL_PROPERTY, "http://127.0.0.1/")).addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())).addConverterFactory(GsonConverterFactory.create()).client(clientBuilder.build()).build().create(ApiService.class);
        }

        public static final class HttpLogger implements HttpLoggingInterceptor.Logger {

            @Override
            public void log(String s) {
                // Level 3 is Log.DEBUG, so each HTTP line is written only when the tag's logging
                // level has been lowered to debug; otherwise Android's default threshold of INFO
                // drops it.
                if (Log.isLoggable(StringCipher.decode(new byte[]{}, 191), 3)) {
                    Log.d(StringCipher.decode(new byte[]{}, 192), s);
                }
            }
        }
    }

    /**
     * Contract for a source that gives either the cached item statuses or a list of stories
     * selected by two int arguments.
     */
    public interface PageLoader {

        Observable<List<ItemStatus>> loadCached();

        Observable<List<Story>> loadRange(int param1, int param2);
    }

    /**
     * Reads the JSON stored under sessionId, parses it into stories, calls refresh on each, then
     * emits the list once and completes. Every emission first checks whether the subscriber has
     * disposed.
     */
    public static final class CacheLoader implements ObservableOnSubscribe {

        public static final CacheLoader INSTANCE = new CacheLoader();

        @Override
        public final void subscribe(ObservableEmitter emitter) {
            try {
                PageSync pageSync = PageSync.INSTANCE;
                String readJson = storeOf(pageSync).getString(getSessionId(pageSync));
                // A missing or empty stored value ends the stream with NoSuchElementException,
                // which ErrorLogger in the static block then logs, as happens when nothing has
                // been saved yet.
                if (readJson == null || readJson.length() == 0) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(new NoSuchElementException(getSessionId(pageSync) + StringCodec.decode(new byte[]{}, 59)));
                        return;
                    }
                    return;
                }
                List decoded = JsonLists.parseList(readJson, Story.class);
                if (decoded != null) {
                    Iterator iterator = decoded.iterator();
                    while (iterator.hasNext()) {
                        ((Story) iterator.next()).refresh();
                    }
                }
                // If parseList returns null, the subscriber receives an empty list instead of
                // null, and BatchEnqueuer then ignores it.
                List decoded2 = decoded == null ? CollectionsKt.emptyList() : decoded;
                if (!emitter.isDisposed()) {
                    emitter.onNext(decoded2);
                    emitter.onComplete();
                    // Logged only after onComplete and only if the subscriber is still attached,
                    // so a disposed read leaves no log line.
                    ScreenConfig.instance.getLogger().log(StringDecoder.INSTANCE.cacheTag() + StringCodec.decode(new byte[]{}, 25) + decoded2.size() + "]");
                }
            } catch (Exception e) {
                // Any failure from the store, the parsing or a refresh call reaches the subscriber
                // as onError rather than escaping the IO thread.
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        }
    }

    /** Stores the batch as JSON under the session key and emits its size. */
    public static final class BatchWriter implements ObservableOnSubscribe<Integer> {

        public final List batch;

        public BatchWriter(List list) {
            batch = list;
        }

        @Override
        public final void subscribe(ObservableEmitter<Integer> emitter) {
            try {
                PageSync pageSync = PageSync.INSTANCE;
                KeyValueStore store = storeOf(pageSync);
                String key = getSessionId(pageSync);
                String json = JsonLists.GSON.toJson(batch);
                // Every save writes to the same key, sessionId, which is the key CacheLoader reads
                // on the next start.
                store.putString(key, json);
                if (!emitter.isDisposed()) {
                    emitter.onNext(batch.size());
                    emitter.onComplete();
                }
            } catch (Exception e) {
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        }
    }

    /**
     * Subscriber for preload results. A non-empty batch is queued and persisted while the queue
     * lock is held, and empty batches are dropped.
     */
    public static final class BatchSaver extends Lambda implements Function1 {

        public static final BatchSaver INSTANCE = new BatchSaver();

        public BatchSaver() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            saveBatch((List) o);
            return Unit.INSTANCE;
        }

        public final void saveBatch(List<? extends Story> batch) {
            if (!batch.isEmpty()) {
                PageSync pageSync = PageSync.INSTANCE;
                synchronized (getPendingBatches(pageSync)) {
                    getPendingBatches(pageSync).add(batch);
                    // persistBatch only sets up an asynchronous write, so the lock is held for the
                    // subscription setup and not for the disk write.
                    dispatchBatch(pageSync, batch);
                }
            }
        }
    }

    /**
     * Subscriber for the class-load read. It logs the batch size and queues a non-empty batch
     * without writing it again, since the batch came from the store.
     */
    public static final class BatchEnqueuer extends Lambda implements Function1 {

        public static final BatchEnqueuer INSTANCE = new BatchEnqueuer();

        public BatchEnqueuer() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            enqueueBatch((List) o);
            return Unit.INSTANCE;
        }

        public final void enqueueBatch(List<? extends Story> batch) {
            if (!batch.isEmpty()) {
                ScreenConfig.instance.getLogger().log(StringDecoder.INSTANCE.syncTag() + StringCipher.decode(new byte[]{}, 107) + batch.size() + "]");
                PageSync pageSync = PageSync.INSTANCE;
                synchronized (getPendingBatches(pageSync)) {
                    getPendingBatches(pageSync).add(batch);
                }
            }
        }
    }

    /**
     * Error handler for the class-load read; it logs only the throwable's message, so the stack
     * trace is not recorded.
     */
    public static final class ErrorLogger extends Lambda implements Function1 {

        public static final ErrorLogger INSTANCE = new ErrorLogger();

        public ErrorLogger() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((Throwable) o);
            return Unit.INSTANCE;
        }

        public final void invoke(Throwable th) {
            ScreenConfig.instance.getLogger().log(StringDecoder.INSTANCE.syncTag() + StringCodec.decode(new byte[]{51, 104}, 19) + th.getMessage() + "]");
        }
    }

    /**
     * preload's error handler. Because this handler is supplied, a failed feed request never
     * reaches RxJavaPlugins' global handler, unlike a failed write in persistBatch.
     */
    public static final class ErrorReporter extends Lambda implements Function1 {

        public static final ErrorReporter INSTANCE = new ErrorReporter();

        public ErrorReporter() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((Throwable) o);
            return Unit.INSTANCE;
        }

        public final void invoke(Throwable th) {
            // Errors are ignored.
        }
    }

    /**
     * Used by fetchDefaultPages. It takes the story list out of the versioned response and
     * refreshes each story. A null wrapper or null result gives an empty list, which BatchSaver
     * then ignores.
     */
    public static final class ItemCollector implements Function {

        public static final ItemCollector INSTANCE = new ItemCollector();

        @Override
        public Object apply(Object o) {
            return apply((ApiResponse) o);
        }

        public final List<Story> apply(ApiResponse<List<Story>> response) {
            VersionedResponse<List<Story>> version = response.getResponse();
            if (version != null) {
                List<Story> tabs = version.getResult();
                if (tabs != null) {
                    for (Story it : tabs) {
                        it.refresh();
                    }
                    return tabs;
                }
            }
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Used by fetchPages. It gives the same unwrapping and per-story refresh for a tab's messages,
     * with an empty list when the response or result is null.
     */
    public static final class ItemNotifier implements Function {

        public static final ItemNotifier INSTANCE = new ItemNotifier();

        @Override
        public Object apply(Object o) {
            return apply((ApiResponse) o);
        }

        public final List<Story> apply(ApiResponse<List<Story>> response) {
            VersionedResponse<List<Story>> version = response.getResponse();
            if (version != null) {
                List<Story> tabs = version.getResult();
                if (tabs != null) {
                    for (Story it : tabs) {
                        it.refresh();
                    }
                    return tabs;
                }
            }
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Used by fetchCachedPages. A null data field becomes an empty list, and that empty list is
     * cached for the full ten minutes like any other result.
     */
    public static final class ListUnwrapper implements Function {

        public static final ListUnwrapper INSTANCE = new ListUnwrapper();

        @Override
        public Object apply(Object o) {
            return apply((DataResponse) o);
        }

        public final List<ItemStatus> apply(DataResponse<List<ItemStatus>> response) {
            List<ItemStatus> tabs = response.getData();
            return tabs == null ? CollectionsKt.emptyList() : tabs;
        }
    }

    public static final class StoreProvider extends Lambda<KeyValueStore> implements Function0<KeyValueStore> {

        public static final StoreProvider INSTANCE = new StoreProvider();

        public StoreProvider() {
            super(0);
        }

        @Override
        public final KeyValueStore invoke() {
            // Builds the key-value store from the shared preferences instance.
            return new TabComponent(PreferencesProvider.INSTANCE.get()).build();
        }
    }

    /**
     * Success handler for persistBatch; it logs the count that BatchWriter emits, which is the
     * number of stories written.
     */
    public static final class ValueLogger extends Lambda implements Function1 {

        public static final ValueLogger INSTANCE = new ValueLogger();

        public ValueLogger() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            logValue((Integer) o);
            return Unit.INSTANCE;
        }

        public final void logValue(Integer integer) {
            ScreenConfig.instance.getLogger().log(StringDecoder.INSTANCE.saveTag() + StringCodec.decode(new byte[]{}, 231) + integer + "]");
        }
    }

    /**
     * These static accessors let the nested classes reach PageSync's state; the first two ignore
     * their argument and return the static fields directly.
     */
    public static final String getSessionId(PageSync pageSync) {
        return sessionId;
    }

    public static final LinkedList getPendingBatches(PageSync pageSync) {
        return pendingBatches;
    }

    public static final KeyValueStore storeOf(PageSync pageSync) {
        return pageSync.getStore();
    }

    public static final void dispatchBatch(PageSync pageSync, List list) {
        pageSync.persistBatch(list);
    }

    public final String getAccessToken() {
        String accessToken = AppProxy.INSTANCE.getChannel();
        // A null channel becomes an empty string, so the request always carries a non-null value.
        return accessToken == null ? "" : accessToken;
    }

    public final String getClientId() {
        return AppProxy.INSTANCE.getBrandName();
    }

    public final ApiService getApi() {
        return (ApiService) apiLazy.getValue();
    }

    public final KeyValueStore getStore() {
        return (KeyValueStore) storeLazy.getValue();
    }

    /**
     * Returns the cached tab list while it is under ten minutes old. Otherwise it calls fetchTabs
     * and stores the unwrapped list through doOnNext. The cache is therefore refilled only when
     * someone subscribes and the request succeeds.
     */
    public final Observable<List<ItemStatus>> fetchCachedPages() {
        String appSecret = AppProxy.INSTANCE.getAppSecret();
        String buildName = AppProxy.INSTANCE.getAppVersion();
        String appId = AppProxy.INSTANCE.getAppId();
        List<ItemStatus> tabs = cachedItems.get();
        Observable single;
        if (tabs != null) {
            single = Observable.just(tabs);
            if (single != null) {
                return single;
            }
        }
        single = getApi().fetchTabs(appSecret, buildName, getClientId(), getAccessToken(), appId).map(ListUnwrapper.INSTANCE).doOnNext(fetched -> cachedItems.set((List<ItemStatus>) fetched));
        return single;
    }

    /**
     * Fetches the messages for one tab id; results are refreshed through ItemNotifier and not
     * cached.
     */
    public final Observable<List<Story>> fetchPages(String tabId) {
        String appSecret = AppProxy.INSTANCE.getAppSecret();
        String buildName = AppProxy.INSTANCE.getAppVersion();
        String appId = AppProxy.INSTANCE.getAppId();
        Observable single = getApi().fetchMessages(appSecret, buildName, tabId, getClientId(), getAccessToken(), appId).map(ItemNotifier.INSTANCE);
        return single;
    }

    /**
     * Feed request used by preload. Its stories are refreshed by ItemCollector before BatchSaver
     * queues them.
     */
    public final Observable<List<Story>> fetchDefaultPages() {
        String appSecret = AppProxy.INSTANCE.getAppSecret();
        String buildName = AppProxy.INSTANCE.getAppVersion();
        String appId = AppProxy.INSTANCE.getAppId();
        Observable single = getApi().fetchFeed(appSecret.toString(), buildName, getClientId(), getAccessToken(), appId).map(ItemCollector.INSTANCE);
        return single;
    }

    /**
     * The Observable is cold, so each subscription rereads the store on an IO thread; the static
     * block subscribes once at class load.
     */
    public final Observable<List<Story>> fetchLatestPages() {
        Observable single = Observable.create(CacheLoader.INSTANCE).subscribeOn(Schedulers.io());
        return single;
    }

    /**
     * Empty lists are skipped. Otherwise the write runs on an IO thread and the stored count is
     * logged. A failure is wrapped in OnErrorNotImplementedException and passed to
     * RxJavaPlugins.onError, which with no plugin handler set goes to the thread's uncaught
     * exception handler.
     */
    public final void persistBatch(List<? extends Story> list) {
        if (list.isEmpty()) {
            return;
        }
        Observable single = Observable.create(new BatchWriter(list)).subscribeOn(Schedulers.io());
        SubscribersKt.subscribeBy(single, e -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(e)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, ValueLogger.INSTANCE);
    }

    /** Fetches another batch unless five or more are already pending. */
    @SuppressLint("CheckResult")
    public final void preload() {
        // The queue size is read under the same lock the subscribers use to add. For example, with
        // five batches queued preload returns without a request, and with four it fetches one
        // more.
        synchronized (pendingBatches) {
            if (pendingBatches.size() >= 5) {
                return;
            }
        }
        // The request runs on the IO scheduler through the call adapter. A result goes to
        // BatchSaver and an error goes to ErrorReporter.
        SubscribersKt.subscribeBy(fetchDefaultPages(), ErrorReporter.INSTANCE, () -> Unit.INSTANCE,
                BatchSaver.INSTANCE);
    }
}
