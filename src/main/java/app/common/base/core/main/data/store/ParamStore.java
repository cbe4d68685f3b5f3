/*
 * A shared map from string keys to objects, backed by a ConcurrentHashMap and reached through
 * getInstance.
 */
package app.common.base.core.main.data.store;

import java.util.concurrent.ConcurrentHashMap;

public final class ParamStore {
    private static final ParamStore INSTANCE = new ParamStore();

    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public static ParamStore getInstance() {
        return INSTANCE;
    }

    public final void put(String key, Object value) {
        // ConcurrentHashMap rejects null values, so putting null removes the key instead; find
        // then returns null for it.
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public final void register(String key, Object value) {
        // Same as put, including removal on null.
        put(key, value);
    }

    public final Object find(String key) {
        return values.get(key);
    }
}
