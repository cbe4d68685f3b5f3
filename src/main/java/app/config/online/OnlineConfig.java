/*
 * Fetches the online config through Retrofit and publishes it through LiveData. update signs the
 * request value and hands it to SaveConfigCoroutine on the IO dispatcher. query sends a value
 * through the lazily built ConfigApi and keeps the subscription in pending, which update checks to
 * avoid overlapping fetches. onResponse runs on the main thread: it persists the response status,
 * then either records an error in configStore or stores the data and its time and posts a loaded
 * event. lastUpdateTime moves in both cases.
 */
package app.config.online;

import analytics.throttle.AppProxy;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.GsonBuilder;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.logging.Logger;
import app.network.interceptor.ErrorReportingInterceptor;
import app.network.values.AliasFieldNamingStrategy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class OnlineConfig {
    public static final OnlineConfig INSTANCE = new OnlineConfig();
    /**
     * System property read when the API is first built; without it, getApi falls back to its
     * built-in local base URL.
     */
    public static final String BASE_URL_PROPERTY = "app.server.baseUrl";

    public final MutableLiveData<OnlineConfigResponse> configData = new MutableLiveData<>();
    public final MutableLiveData<Long> lastUpdateTime = new MutableLiveData<>();
    public final ConfigStore configStore = new ConfigStore();
    /**
     * Built lazily in getApi. Two threads racing there may each build a client, and whichever is
     * written last is kept.
     */
    public volatile ConfigApi api;
    /**
     * Subscription of the latest query; update uses it to tell whether a fetch is still running.
     */
    public volatile Disposable pending;

    public static final MutableLiveData<Long> getLastUpdateLiveData(OnlineConfig config) {
        return config.lastUpdateTime;
    }

    public static final void queryConfigFor(OnlineConfig config, String value) {
        config.query(value);
    }

    /**
     * Null until some value is set on configData, which onResponse does only for a successful
     * response.
     */
    public final OnlineConfigResponse getConfig() {
        return configData.getValue();
    }

    public final MutableLiveData<OnlineConfigResponse> getConfigData() {
        return configData;
    }

    public final LiveData<OnlineConfigResponse> getConfigLiveData() {
        return configData;
    }

    public final MutableLiveData<Long> getLastUpdateTime() {
        return lastUpdateTime;
    }

    public final ConfigStore getConfigStore() {
        return configStore;
    }

    /**
     * Null when there is no config yet, the config has no params map, or the key is missing.
     */
    public final String getConfigValue(String key) {
        OnlineConfigResponse config = getConfig();
        Map<String, String> params = config == null ? null : config.getParams();
        return params == null ? null : params.get(key);
    }

    // Signs the request parameters and fetches the config off the main thread; force also drops a fetch in flight.
    public final void update(boolean force) {
        Disposable running = pending;
        // A fetch still running is left alone unless force is set. With force it is disposed, so
        // its response never reaches onResponse.
        if (running != null && !running.isDisposed()) {
            if (!force) {
                return;
            }
            running.dispose();
        }
        // The Ref wrapper carries the signed value into the coroutine.
        Ref.ObjectRef<String> value = new Ref.ObjectRef<>();
        // The result of the no-argument sign is passed through sign once more before use.
        value.element = RequestSigner.INSTANCE.sign(RequestSigner.INSTANCE.sign());
        // Launched in GlobalScope on the IO dispatcher, so no lifecycle cancels it, and update
        // returns before it runs.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveConfigCoroutine(value, null));
    }

    public final void query(String value) {
        // Replaces pending with the new subscription. The network call runs on the io scheduler
        // and both callbacks run on the main thread, which onResponse needs for setValue.
        pending = getApi().fetchConfig(value)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(ErrorLogConsumer.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<OnlineConfigResponse>>() {
                    @Override
                    public void accept(ApiResponse<OnlineConfigResponse> response) {
                        onResponse(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Any failure signalled by the stream goes to ConfigErrorReporter. Unlike
                        // an error code in the body, it leaves configStore and lastUpdateTime
                        // untouched.
                        ConfigErrorReporter.INSTANCE.invoke(throwable);
                    }
                });
    }

    public final void onResponse(ApiResponse<OnlineConfigResponse> response) {
        // One timestamp is taken up front, so setRespAt and lastUpdateTime get the same value.
        final long now = System.currentTimeMillis();
        final String status = response.getStatus();
        // The status is persisted for every response, failed ones included, before the code is
        // checked.
        persist(new kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>() {
            @Override
            public Object invoke(Object scope, kotlin.coroutines.Continuation<? super Object> continuation) {
                return OnlinePersistence.INSTANCE.setRespStatus(status, (kotlin.coroutines.Continuation) continuation);
            }
        });
        OnlineConfigResponse data = response.getData();
        // A nonzero code or missing data counts as failure; code 0 with null data still yields an
        // ApiException carrying code 0. configData keeps its old value, but lastUpdateTime still
        // moves.
        if (response.getCode() != 0 || data == null) {
            configStore.onError(new ApiException(response.getMessage(), response.getCode(), status), status);
            lastUpdateTime.setValue(now);
            return;
        }
        // The response time is persisted only for successful responses.
        persist(new kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>() {
            @Override
            public Object invoke(Object scope, kotlin.coroutines.Continuation<? super Object> continuation) {
                return OnlinePersistence.INSTANCE.setRespAt(now, (kotlin.coroutines.Continuation) continuation);
            }
        });
        // setValue rather than postValue, so observers see the new config at once; this requires
        // the main thread.
        configData.setValue(data);
        lastUpdateTime.setValue(now);
        // Posted last, after configData holds the new value, so listeners that call getConfig see
        // it.
        AppProxy.INSTANCE.getConfigLoadedEvent().post(status);
    }

    // Runs a suspend write of OnlinePersistence on the IO dispatcher.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void persist(kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object> block) {
        // The Job is dropped, so callers cannot wait for the write or see its failure. Writes
        // launched back to back may finish in either order.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block);
    }

    /**
     * Builds the API once, with 15-second connect and read timeouts and ErrorReportingInterceptor
     * added. The base URL is read at build time, so changing the property later has no effect.
     */
    public final ConfigApi getApi() {
        ConfigApi current = api;
        if (current == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15L, TimeUnit.SECONDS)
                    .readTimeout(15L, TimeUnit.SECONDS)
                    .addInterceptor(new ErrorReportingInterceptor())
                    .build();
            current = new Retrofit.Builder()
                    .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1/"))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(
                            new GsonBuilder().setFieldNamingStrategy(new AliasFieldNamingStrategy()).create()))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(ConfigApi.class);
            api = current;
        }
        return current;
    }

    /**
     * Keeps the most recent error for later reads and logs it, using the response status as the
     * tag.
     */
    public static final class ConfigStore {
        public volatile Throwable lastError;

        public final void onError(Throwable throwable, String tag) {
            lastError = throwable;
            // A null status becomes the tag text "null".
            Logger.withTag(String.valueOf(tag)).error(String.valueOf(throwable));
        }
    }
}
