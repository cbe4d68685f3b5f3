/*
 * Reads and writes cache entries as JSON strings in the store reached through FragmentNavigator,
 * using the application's shared Gson. load fetches the string for a key and hands it to
 * JsonCacheParser; store refreshes a stale timestamp, serializes and writes. The static gsonOf and
 * cacheOf accessors give JsonCacheParser the same Gson and logger.
 */
package app.cache.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import app.zenderen.anim.DayFormatter;
import app.base.AppContextHolder;
import app.core.data.FragmentNavigator;
import app.core.data.WriteResult;
import app.logging.Logger;
import app.strings.StringDecoder;

import io.reactivex.rxjava3.core.Single;

public final class CacheStore {

    public static final CacheStore instance = new CacheStore();

    public final Gson getGson() {
        return AppContextHolder.Companion.getInstance().getGson();
    }

    /**
     * Builds a new tagged logger on every call rather than keeping one.
     */
    public final Logger.Tagged getCache() {
        return Logger.forTag(StringDecoder.decode(new byte[]{}, 81));
    }

    public final <T extends CacheEntry> Single<T> load(String key, Type type) {
        Single<T> a = FragmentNavigator.instance.getStore()
                .get(key)
                .map(new JsonCacheParser<>(key, type));

        return a;
    }

    /**
     * Only CacheEntry data is written; any other object, including null, returns null without
     * reaching the store.
     */
    public final Single<WriteResult> store(String key, Object data) {
        if (data instanceof CacheEntry) {
            // When DayFormatter reports the timestamp is on another day, the entry is touched
            // before toJson, so the written JSON carries the current time instead of the old one.
            if (DayFormatter.instance.isDifferentDay(((CacheEntry) data).getTimestamp())) {
                getCache().info(StringDecoder.decode(new byte[]{}, 205) +
                                  data.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, 129));
                getCache().info(StringDecoder.decode(new byte[]{}, 232) + ((CacheEntry) data).getTimestamp() +
                               StringDecoder.decode(new byte[]{}, 130) + System.currentTimeMillis() +
                               StringDecoder.decode(new byte[]{}, 90));
                ((CacheEntry) data).touch();
            }

            String json = getGson().toJson(data);
            Single<WriteResult> a = FragmentNavigator.instance.getStore()
                    .put(key, json);

            return a;
        }

        return null;
    }

    public static final Gson gsonOf(CacheStore instance) { return instance.getGson(); }
    public static final Logger.Tagged cacheOf(CacheStore instance) { return instance.getCache(); }
}
