package app.base.common.lib.util.cache;

public final class CacheItem<T> {
    public final long maxAgeMillis;
    public T value;
    public long setTime;

    public CacheItem(long maxAgeMillis) {
        this.maxAgeMillis = maxAgeMillis;
    }

    // The value kept, or null once it is older than the max age.
    public final synchronized T get() {
        if (value != null && Math.abs(System.currentTimeMillis() - setTime) > maxAgeMillis) {
            value = null;
        }
        return value;
    }

    public final synchronized void set(T value) {
        this.value = value;
        this.setTime = System.currentTimeMillis();
    }
}
