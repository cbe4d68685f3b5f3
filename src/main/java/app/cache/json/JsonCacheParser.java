/*
 * Decodes a cached JSON string into the requested type as an RxJava mapping step. It refreshes the
 * entry's timestamp when DayFormatter reports a different day, and logs the outcome through
 * CacheStore's logger. Unlike CacheStore.store, the refreshed timestamp is set only on the
 * returned object and is not written back.
 */
package app.cache.json;

import java.lang.reflect.Type;

import app.zenderen.anim.DayFormatter;
import app.strings.StringCipher;
import app.strings.StringDecoder;

import io.reactivex.rxjava3.functions.Function;

public final class JsonCacheParser<T, R> implements Function<String, T> {

    private final String key;
    private final Type type;

    public JsonCacheParser(String key, Type type) {
        this.key = key;
        this.type = type;
    }

    @Override
    public final T apply(String responseContent) {
        CacheEntry cache = null;
        try {
            // Null or empty content logs an error with the key and yields null without parsing.
            if (null == responseContent || responseContent.length() == 0) {
                CacheStore.cacheOf(CacheStore.instance)
                        .error(StringCipher.decode(new byte[]{}, 80) + key + StringDecoder.decode(new byte[]{}, 117));
                return null;
            } else {
                // The decoded object is cast to CacheEntry, so a type that does not extend it
                // throws here and is caught below.
                cache = (CacheEntry) CacheStore.gsonOf(CacheStore.instance).fromJson(responseContent, type);

                if (DayFormatter.instance.isDifferentDay(null != cache ? cache.getTimestamp() : null) && null != cache) {
                    cache.touch();
                }

                CacheStore.cacheOf(CacheStore.instance).info(StringDecoder.decode(new byte[]{}, 137) +
                        ((cache != null) ? cache.getClass().getSimpleName() : StringCipher.decode(new byte[]{}, 5)) +
                        StringCipher.decode(new byte[]{}, 33) + (null != cache ? cache.getTimestamp() : null));
                CacheStore.cacheOf(CacheStore.instance).debug(StringCipher.decode(new byte[]{}, 130) +
                        (cache != null ? cache.toString() : null));
                return (T) cache;
            }
        } catch (Exception a) {
            // A failure after parsing still hands back the parsed entry.
            CacheStore.cacheOf(CacheStore.instance).error(StringCipher.decode(new byte[]{}, 57) + a.getMessage());
            // If parsing or the cast fails, cache is still null, so null is returned.
            return (T) cache;
        }
    }
}
