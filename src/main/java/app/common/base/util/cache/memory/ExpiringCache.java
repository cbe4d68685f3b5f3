/*
 * Holds one value for lifetimeMillis after set, timed by elapsedRealtime so wall-clock changes do
 * not matter.
 */
package app.common.base.util.cache.memory;

import android.os.SystemClock;

public final class ExpiringCache<T> {

    public final long lifetimeMillis;

    public T value;

    public long storedAt;

    public ExpiringCache(long lifetimeMillis) {
        this.lifetimeMillis = lifetimeMillis;
    }

    public final synchronized T get() {
        // Strict comparison: with lifetime 1000 and storedAt 5000, a read at 6000 still returns
        // the value, while a read at 6001 clears it.
        if (value != null && SystemClock.elapsedRealtime() - storedAt > lifetimeMillis) {
            value = null;
        }
        return value;
    }

    public final synchronized void set(T value) {
        this.value = value;
        this.storedAt = SystemClock.elapsedRealtime();
    }
}
