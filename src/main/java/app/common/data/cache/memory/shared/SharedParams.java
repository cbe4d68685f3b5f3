/*
 * Process-wide key/value map backed by ConcurrentHashMap. Because that map rejects nulls, put with
 * a null value removes the key instead, so get returns null for absent and cleared keys alike.
 * Both Companion getters return the same instance.
 */
package app.common.data.cache.memory.shared;

import java.util.concurrent.ConcurrentHashMap;

public final class SharedParams {
    public static final Companion Companion = new Companion();
    public static final SharedParams instance = new SharedParams();
    public final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public final void put(String key, Object value) {
        if (value == null) {
            this.values.remove(key);
        } else {
            this.values.put(key, value);
        }
    }

    public final Object get(String key) {
        return this.values.get(key);
    }

    public static final class Companion {
        public final SharedParams getInstance() {
            return SharedParams.instance;
        }

        public final SharedParams current() {
            return SharedParams.instance;
        }
    }
}
