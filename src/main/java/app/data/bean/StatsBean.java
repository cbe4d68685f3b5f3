/*
 * Groups a count, a time and an enabled switch, each with a getter and a setter that returns this
 * for chaining. It has no static create factory, so callers build it with new.
 */
package app.data.bean;

import app.sdk.core.lib.data.base.Bean;

public class StatsBean extends Bean {
    public int count;
    public long time;
    public boolean enabled;

    public StatsBean setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getTime() {
        return time;
    }

    public int getCount() {
        return count;
    }

    public StatsBean setCount(int count) {
        this.count = count;
        return this;
    }

    public StatsBean setTime(long time) {
        this.time = time;
        return this;
    }
}
