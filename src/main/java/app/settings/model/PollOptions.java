/*
 * Holds a polling limit and an enabled flag as a cache entry, which SettingsStore stores and loads
 * by key. The no-argument path yields limit 50 with enabled true, and touch() also puts the limit
 * back to 50. Equality and hashing compare only these two fields, so base-class state never makes
 * two instances differ.
 */
package app.settings.model;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.cache.json.CacheEntry;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PollOptions extends CacheEntry {
    public boolean enabled;
    public int limit;

    public PollOptions() {
        // Mask 3 sets both bits, so the 0 and false passed here are ignored and the result is
        // limit 50, enabled true.
        this(0, false, 3, null);
    }

    public PollOptions(int limit, boolean enabled) {
        super(0L, 1, null);
        this.limit = limit;
        this.enabled = enabled;
    }

    // Default-arguments constructor: bit 0 of mask selects limit 50, bit 1 selects enabled = true.
    public PollOptions(int limit, boolean enabled, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 50 : limit, (mask & 2) != 0 ? true : enabled);
    }

    public final int getLimit() {
        return this.limit;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(object instanceof PollOptions) {
            if(this.limit == ((PollOptions)object).limit && this.enabled == ((PollOptions)object).enabled) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = this.limit;
        // Standard 31-multiplier mix: for example, limit 50 with enabled true gives 50*31+1 =
        // 1551.
        result *= 0x1F;
        return result + (this.enabled ? 1 : 0);
    }

    @Override
    public void touch() {
        super.touch();
        // The reset runs after the base call, so any value set through setLimit is overwritten
        // with 50.
        this.limit = 50;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[]{}, 101) + this.limit + StringDecoder.decode(new byte[]{}, 150) + this.enabled + StringDecoder2.decode(new byte[]{}, 127);
    }
}
