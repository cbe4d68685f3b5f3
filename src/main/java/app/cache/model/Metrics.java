/*
 * Holds cache counters: a creation time and a capacity fixed at construction, plus hit, miss and
 * eviction counts that callers change through setters. All five fields take part in equals and
 * hashCode, so two instances are equal only when they share createdAt, capacity and every count.
 */
package app.cache.model;

import java.util.Date;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Metrics {
    // Properties
    public final long createdAt;
    public final int capacity;
    public int hits;
    public int misses;
    public int evictions;

    // Methods
    public Metrics(long createdAt, int capacity, int hits, int misses, int evictions) {
        super();
        this.createdAt = createdAt;
        this.capacity = capacity;
        this.hits = hits;
        this.misses = misses;
        this.evictions = evictions;
    }

    public Metrics() {
        // Mask 31 sets all five bits, giving createdAt as the current time in milliseconds,
        // capacity 50 and zero hits, misses and evictions. The zeros passed alongside the mask are
        // ignored.
        this(0L, 0, 0, 0, 0, 31, null);
    }

    // Each set bit of i replaces the matching argument with its default value.
    public Metrics(long createdAt, int capacity, int hits, int misses, int evictions, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 takes the current epoch milliseconds from a new Date, bit 2 sets capacity 50, and
        // bits 4, 8 and 16 zero the counters. For example, mask 2 with capacity 10 still stores
        // 50, while mask 0 keeps every argument.
        this((i & 1) != 0 ? new Date().getTime() : createdAt, (i & 2) != 0 ? 50 : capacity, (i & 4) != 0 ? 0 : hits,
                (i & 8) != 0 ? 0 : misses, (i & 0x10) != 0 ? 0 : evictions);
    }

    public int hashCode() {
        int createdAt = Long.hashCode(this.createdAt);
        // Folds the five fields in declaration order with the multiply-by-31 chain. Hits, misses
        // and evictions are mutable, so incrementing any of them changes the hash.
        return ((((createdAt * 31 + Integer.hashCode(this.capacity)) * 31 + Integer.hashCode(this.hits)) * 31 + Integer.hashCode(this.misses)) * 31 + Integer.hashCode(this.evictions));
    }

    public String toString() {
        return StringDecoder.decode(new byte[]{}, 103) + this.createdAt + StringDecoder2.decode(new byte[]{}, 112) + this.capacity + StringDecoder.decode(new byte[]{}, 89) + this.hits + StringDecoder.decode(new byte[]{}, 56) + this.misses + StringDecoder.decode(new byte[]{}, 1) + this.evictions + StringDecoder.decode(new byte[]{}, 105);
    }

    public final int getMisses() {
        return this.misses;
    }

    public final void setMisses(int misses) {
        this.misses = misses;
    }

    public final int getCapacity() {
        return this.capacity;
    }

    public final void setHits(int hits) {
        this.hits = hits;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final int getHits() {
        return this.hits;
    }

    public final int getEvictions() {
        return this.evictions;
    }

    public final void setEvictions(int evictions) {
        this.evictions = evictions;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Metrics) {
                Metrics metrics = (Metrics) obj;
                // createdAt is compared first, so two default-built instances made in different
                // milliseconds are unequal even when all their counts match.
                if (this.createdAt != metrics.createdAt) return false;
                if (this.capacity != metrics.capacity) return false;
                if (this.hits != metrics.hits) return false;
                if (this.misses != metrics.misses) return false;
                if (this.evictions != metrics.evictions) return false;
                return true;
            }
            return false;
        }
        return true;
    }

    // Types
    public static final class Marker {
    }
}
