package app.cache.model;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

public final class Entry {
    // Properties
    public final Metrics metrics;
    public final Stamp stamp;

    // Methods
    public Entry(Metrics metrics, Stamp stamp) {
        o00O0oo0_2.O0OO00(metrics, StringDecoder2.decode(new byte[]{}, 136));
        o00O0oo0_2.O0OO00(stamp, StringDecoder.decode(new byte[]{}, 40));
        this.metrics = metrics;
        this.stamp = stamp;
    }

    public int hashCode() {
        Metrics metrics = this.metrics;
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
                if (!o00O0oo0_2.o000o000(this.metrics, entry.metrics)) return false;
                if (!o00O0oo0_2.o000o000(this.stamp, entry.stamp)) return false;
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
