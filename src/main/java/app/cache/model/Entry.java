/*
 * Pairs one Metrics with one Stamp and compares and hashes an Entry by both parts. Those parts are
 * mutable, so an Entry's equality and hash follow their current contents rather than their state
 * at construction.
 */
package app.cache.model;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

public final class Entry {
    // Properties
    public final Metrics metrics;
    public final Stamp stamp;

    // Methods
    public Entry(Metrics metrics, Stamp stamp) {
        // Both parts are checked for null before either field is assigned, so a constructed Entry
        // never holds a null field and a failed check leaves no half-built object.
        Intrinsics.checkNotNullParameter(metrics, StringDecoder2.decode(new byte[]{}, 136));
        Intrinsics.checkNotNullParameter(stamp, StringDecoder.decode(new byte[]{}, 40));
        this.metrics = metrics;
        this.stamp = stamp;
    }

    public int hashCode() {
        Metrics metrics = this.metrics;
        // The hash is 31 times the metrics hash plus the stamp hash, so part hashes 2 and 5 give
        // 67. Changing hits on the held Metrics changes this value, so the parts must not be
        // mutated while the Entry keys a hash-based collection.
        return (((metrics != null ? metrics.hashCode() : 0) * 31) + ((this.stamp != null ? this.stamp.hashCode() : 0)));
    }

    public String toString() {
        return StringDecoder2.decode(new byte[]{}, 184) + this.metrics + StringDecoder2.decode(new byte[]{}, 250) + this.stamp + StringDecoder.decode(new byte[]{}, 237);
    }

    public final Stamp getStamp() {
        return this.stamp;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Entry) {
                Entry entry = (Entry) obj;
                if (!Intrinsics.areEqual(this.metrics, entry.metrics)) return false;
                if (!Intrinsics.areEqual(this.stamp, entry.stamp)) return false;
                return true;
            }
            return false;
        }
        return true;
    }

    public final Metrics getMetrics() {
        return this.metrics;
    }
}
