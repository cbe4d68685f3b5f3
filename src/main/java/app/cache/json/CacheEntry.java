package app.cache.json;

public class CacheEntry {

    public long timestamp;

    public CacheEntry(long timestamp) {
        this.timestamp = timestamp;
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
