/*
 * Holds a cached value's millisecond timestamp, defaulting to now; touch resets it to now.
 */
package app.cache.json;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class CacheEntry {

    public long timestamp;

    public CacheEntry(long timestamp) {
        this.timestamp = timestamp;
    }

    public CacheEntry(long timestamp, int mask, DefaultConstructorMarker marker) {
        // When bit 0 of mask is set, the passed timestamp is replaced by the current time.
        this((mask & 1) != 0 ? System.currentTimeMillis() : timestamp);
    }

    public CacheEntry() {
        this(System.currentTimeMillis());
    }

    public void touch() {
        timestamp = System.currentTimeMillis();
    }

    public final long getTimestamp() {
        return timestamp;
    }
}
