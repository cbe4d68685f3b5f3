/*
 * Holds one shared set of request settings, reached through Companion.getInstance, which creates
 * it on first use through RequestConfigFactory and returns that same object afterwards. The
 * setters and adders return the same instance so calls can be chained. The getters hand back the
 * live lists, so changes made by any caller are seen by every other user. Config data and content
 * settings live in LiveData holders, and their getters unwrap the current Resource or return null.
 * Two methods write to other shared objects instead of to this one.
 */
package ads.banner;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.module.callback.Callback2;
import app.core.module.callback.Resource;
import app.core.module.service.common.GlobalSettings;
import app.core.module.service.content.model.ContentSettings;
import app.cache.table.entry.Descriptor;
import app.cache.table.entry.Index;
import app.cache.table.entry.Pair;
import app.ui.container.model.TypedValue2;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestConfig {
    public static final Companion Companion = new Companion(null);
    public static final Companion companion = Companion;
    /**
     * Kotlin's default lazy mode runs the factory at most once, even when several threads ask for
     * the instance at the same time.
     */
    public static final Lazy<RequestConfig> lazyInstance$delegate = LazyKt.lazy(RequestConfigFactory.INSTANCE);
    public boolean cacheEnabled;
    public boolean enabled;
    /**
     * Observers of this holder see each Resource set for the config index, and getConfigData and
     * getEntry read its latest value.
     */
    public final MutableLiveData<Resource<Index>> configData = new MutableLiveData<>();
    public final MutableLiveData<Resource<ContentSettings>> contentSettings = new MutableLiveData<>();
    public final List<String> primaryKeys = new ArrayList<>();
    public final List<String> keys = new ArrayList<>();
    public final List<String> secondaryKeys = new ArrayList<>();
    /**
     * Maps a key to its timeout in milliseconds. Putting a key again replaces its value but keeps
     * its first position in iteration order.
     */
    public final Map<String, Long> timeouts = new LinkedHashMap<>();
    /**
     * Callbacks and filters are plain lists, so adding the same one twice stores it twice and
     * keeps it in insertion order.
     */
    public List<Callback2<TypedValue2<Descriptor>>> callbacks = new ArrayList<>();
    public List<Function1<Pair, Boolean>> filters = new ArrayList<>();

    static {
        // Decodes a string when the class loads; the result is not used.
        StringDecoder.decode(new byte[]{}, 61);
    }

    public RequestConfig() {}

    /**
     * The marker is ignored; RequestConfigFactory builds the instance through this form with a
     * null marker.
     */
    public RequestConfig(DefaultConstructorMarker marker) {
        this();
    }

    public static final Lazy getLazyInstance() {
        return lazyInstance$delegate;
    }

    public final RequestConfig addFilter(Function1<Pair, Boolean> filter) {
        filters.add(filter);
        return this;
    }

    public final Index getConfigData() {
        Resource<Index> resource = configData.getValue();
        return resource == null ? null : resource.getData();
    }

    public final RequestConfig timeout(String key, long millis) {
        timeouts.put(key, millis);
        return this;
    }

    public final RequestConfig addCallback(Callback2<TypedValue2<Descriptor>> callback) {
        callbacks.add(callback);
        return this;
    }

    public final List<String> getKeys() {
        return keys;
    }

    /**
     * Looks the key up in the current index, passing 0 as the second argument. It yields null when
     * no resource has been set yet or when the resource carries no data.
     */
    public final Pair getEntry(String key) {
        Index data = getConfigData();
        return data == null ? null : data.findEntry(key, 0);
    }

    public final RequestConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Changes the shared GlobalSettings instance, not this object's enabled field, which only
     * setEnabled writes.
     */
    public final RequestConfig globalEnabled(boolean enabled) {
        GlobalSettings.Companion.getInstance().setEnabled(enabled);
        return this;
    }

    public final MutableLiveData<Resource<Index>> getConfigDataHolder() {
        return configData;
    }

    public final List<Function1<Pair, Boolean>> getFilters() {
        return filters;
    }

    public final MutableLiveData<Resource<ContentSettings>> getContentSettingsHolder() {
        return contentSettings;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final RequestConfig addKey(String key) {
        keys.add(key);
        return this;
    }

    /**
     * Forwards the flag to the object from BannerAdManager.COMPANION.get() and does not keep it
     * here. Any result of that call is dropped so the chain can continue.
     */
    public final RequestConfig strictMode(boolean enabled) {
        BannerAdManager.COMPANION.get().setStrictMode(enabled);
        return this;
    }

    public final List<Callback2<TypedValue2<Descriptor>>> getCallbacks() {
        return callbacks;
    }

    public final ContentSettings getContentSettings() {
        Resource<ContentSettings> resource = contentSettings.getValue();
        return resource == null ? null : resource.getData();
    }

    // Falls back to 5000 when no timeout is stored for the key.
    public final long getTimeout(String key) {
        Long value = timeouts.get(key);
        return value == null ? 5000L : value.longValue();
    }

    public final List<String> getPrimaryKeys() {
        return primaryKeys;
    }

    public final List<String> getSecondaryKeys() {
        return secondaryKeys;
    }

    public final RequestConfig setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
        return this;
    }

    public final boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Both Companion methods return the same lazily created instance.
         */
        public final RequestConfig getInstance() {
            return resolveInstance();
        }

        public final RequestConfig resolveInstance() {
            return (RequestConfig) RequestConfig.getLazyInstance().getValue();
        }
    }
}
