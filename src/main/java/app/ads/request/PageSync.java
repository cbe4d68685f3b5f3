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

import oo.oO0O0ooO.oO0O0ooO.o000o000.o0oOOOoo_2;
import oo.oO0O0ooO.oO0O0ooO.o000o000.oOO0o0OO_2;
import oo.oO0O0ooO.oO0O0ooO.o000o000.oOOO000O_2;
import oo.oO0O0ooO.oO0O0ooO.oO0oOOo0.O0OO00_2;

import app.common.base.text.res.StringDecoder;
import app.common.base.util.cache.memory.ExpiringCache;
import app.common.base.util.storage.prefs.PreferencesProvider;
import analytics.throttle.AppProxy;
import analytics.throttle.DebugCacheManager;
import app.fragment.factory2.ScreenConfig;
import app.strings.StringCipher;
import app.protect.strings.runtime.codec.StringCodec;
import json.core.util.JsonUtils;

public final class PageSync {

    public static final PageSync INSTANCE = new PageSync();

    public static final LinkedList<List<Story>> pendingBatches = new LinkedList<>();

    public static final Lazy apiLazy = LazyKt.lazy(ApiProvider.INSTANCE);

    public static final Lazy storeLazy = LazyKt.lazy(StoreProvider.INSTANCE);

    public static final String sessionId;

    public static final ExpiringCache<List<ItemStatus>> cachedItems;

    static {
        new AtomicReference<>();
        // Loads the stored batch in the background and queues it.
        oo.oO0O0ooO.oO0O0ooO.o0o0000o.oO0O0ooO.o0o00o00(INSTANCE.fetchLatestPages(), ErrorLogger.INSTANCE, null,
                BatchEnqueuer.INSTANCE, 2, null);
        sessionId = StringDecoder.INSTANCE.sessionId();
        cachedItems = new ExpiringCache<>(TimeUnit.MINUTES.toMillis(10L));
    }

    public static final class ApiProvider extends Lambda<ApiService> implements Function0<ApiService> {
        public static final ApiProvider INSTANCE = new ApiProvider();

        public ApiProvider() {
            super(0);
        }

        @Override
        public final ApiService invoke() {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().callTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS);
            if (DebugCacheManager.INSTANCE.isEnabled()) {
                oO00ooo0.o000o000.oO0O0ooO interceptor = new oO00ooo0.o000o000.oO0O0ooO(new HttpLogger());
                interceptor.O0OO(oO00ooo0.o000o000.oO0O0ooO.oO0O0ooO_2.BODY);
                clientBuilder.addInterceptor(interceptor);
            }
            return new Retrofit.Builder().baseUrl(StringDecoder.INSTANCE.baseUrl()).addCallAdapterFactory(oOo000oO.oO0O0ooO.oO0O0ooO.oO0O0ooO.o0o0000o_2.oO0O0ooO(oo.oO0O0ooO.oO0O0ooO.oOo000oO.oO0O0ooO.o000o000())).addConverterFactory(GsonConverterFactory.create()).client(clientBuilder.build()).build().create(ApiService.class);
        }

        public static final class HttpLogger implements oO00ooo0.o000o000.oO0O0ooO.o000o000 {

            @Override
            public void log(String s) {
                if (Log.isLoggable(StringCipher.decode(new byte[]{}, 191), 3)) {
                    Log.d(StringCipher.decode(new byte[]{}, 192), s);
                }
            }
        }
    }

    public interface PageLoader {

        oOO0o0OO_2<List<ItemStatus>> loadCached();

        oOO0o0OO_2<List<Story>> loadRange(int param1, int param2);
    }

    public static final class CacheLoader implements oOOO000O_2 {

        public static final CacheLoader INSTANCE = new CacheLoader();

        @Override
        public final void oO0O0ooO(o0oOOOoo_2 emitter) {
            try {
                PageSync pageSync = PageSync.INSTANCE;
                String readJson = storeOf(pageSync).getString(getSessionId(pageSync));
                if (readJson == null || readJson.length() == 0) {
                    if (!emitter.oO0OOooO()) {
                        emitter.onError(new NoSuchElementException(getSessionId(pageSync) + StringCodec.decode(new byte[]{}, 59)));
                        return;
                    }
                    return;
                }
                List decoded = JsonUtils.fromJsonList(readJson, Story.class);
                if (decoded != null) {
                    Iterator iterator = decoded.iterator();
                    while (iterator.hasNext()) {
                        ((Story) iterator.next()).refresh();
                    }
                }
                List decoded2 = decoded == null ? CollectionsKt.emptyList() : decoded;
                if (!emitter.oO0OOooO()) {
                    emitter.oO0oOOo0(decoded2);
                    emitter.oO0O0ooO();
                    ScreenConfig.instance.getLogger().log(StringDecoder.INSTANCE.cacheTag() + StringCodec.decode(new byte[]{}, 25) + decoded2.size() + "]");
                }
            } catch (Exception e) {
                if (!emitter.oO0OOooO()) {
                    emitter.onError(e);
                }
            }
        }
    }

    /** Stores the batch as JSON under the session key and emits its size. */
    public static final class BatchWriter implements oOOO000O_2<Integer> {

        public final List batch;

        public BatchWriter(List list) {
            batch = list;
        }

        @Override
        public final void oO0O0ooO(o0oOOOoo_2<Integer> emitter) {
            try {
                PageSync pageSync = PageSync.INSTANCE;
                KeyValueStore store = storeOf(pageSync);
                String key = getSessionId(pageSync);
                String json = JsonUtils.gson().toJson(batch);
                store.putString(key, json);
                if (!emitter.oO0OOooO()) {
                    emitter.oO0oOOo0(batch.size());
                    emitter.oO0O0ooO();
                }
            } catch (Exception e) {
                if (!emitter.oO0OOooO()) {
                    emitter.onError(e);
                }
            }
        }
    }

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
                    dispatchBatch(pageSync, batch);
                }
            }
        }
    }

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

    public static final class ItemCollector implements O0OO00_2 {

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

    public static final class ItemNotifier implements O0OO00_2 {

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

    public static final class ListUnwrapper implements O0OO00_2 {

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
            return new TabComponent(PreferencesProvider.INSTANCE.get()).build();
        }
    }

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

    public final oOO0o0OO_2<List<ItemStatus>> fetchCachedPages() {
        String appSecret = AppProxy.INSTANCE.getAppSecret();
        String buildName = AppProxy.INSTANCE.getBuildName();
        String appId = AppProxy.INSTANCE.getAppId();
        List<ItemStatus> tabs = cachedItems.get();
        oOO0o0OO_2 single;
        if (tabs != null) {
            single = oOO0o0OO_2.ooOoOOOo(tabs);
            if (single != null) {
                return single;
            }
        }
        single = getApi().fetchTabs(appSecret, buildName, getClientId(), getAccessToken(), appId).oOO00oOo(ListUnwrapper.INSTANCE);
        return single;
    }

    public final oOO0o0OO_2<List<Story>> fetchPages(String tabId) {
        String appSecret = AppProxy.INSTANCE.getAppSecret();
        String buildName = AppProxy.INSTANCE.getBuildName();
        String appId = AppProxy.INSTANCE.getAppId();
        oOO0o0OO_2 single = getApi().fetchMessages(appSecret, buildName, tabId, getClientId(), getAccessToken(), appId).oOO00oOo(ItemNotifier.INSTANCE);
        return single;
    }

    public final oOO0o0OO_2<List<Story>> fetchDefaultPages() {
        String appSecret = AppProxy.INSTANCE.getAppSecret();
        String buildName = AppProxy.INSTANCE.getBuildName();
        String appId = AppProxy.INSTANCE.getAppId();
        oOO0o0OO_2 single = getApi().fetchFeed(appSecret.toString(), buildName, getClientId(), getAccessToken(), appId).oOO00oOo(ItemCollector.INSTANCE);
        return single;
    }

    public final oOO0o0OO_2<List<Story>> fetchLatestPages() {
        oOO0o0OO_2 single = oOO0o0OO_2.oOO0o0OO(CacheLoader.INSTANCE).o0oo00O(oo.oO0O0ooO.oO0O0ooO.oOo000oO.oO0O0ooO.o000o000());
        return single;
    }

    public final void persistBatch(List<? extends Story> list) {
        if (list.isEmpty()) {
            return;
        }
        oOO0o0OO_2 single = oOO0o0OO_2.oOO0o0OO(new BatchWriter(list)).o0oo00O(oo.oO0O0ooO.oO0O0ooO.oOo000oO.oO0O0ooO.o000o000());
        oo.oO0O0ooO.oO0O0ooO.o0o0000o.oO0O0ooO.o0o00o00(single, null, null, ValueLogger.INSTANCE, 3, null);
    }

    /** Fetches another batch unless five or more are already pending. */
    @SuppressLint("CheckResult")
    public final void preload() {
        synchronized (pendingBatches) {
            if (pendingBatches.size() >= 5) {
                return;
            }
        }
        oo.oO0O0ooO.oO0O0ooO.o0o0000o.oO0O0ooO.o0o00o00(fetchDefaultPages(), ErrorReporter.INSTANCE, null,
                BatchSaver.INSTANCE, 2, null);
    }
}
