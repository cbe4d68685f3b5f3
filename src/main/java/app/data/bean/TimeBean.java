/*
 * Holds a timestamp and an active switch, 0 and false until set; setters return this for chaining.
 * There is no static factory, so instances come from new.
 */
package app.data.bean;

import app.sdk.core.lib.data.base.Bean;

public class TimeBean extends Bean {
    public long timestamp;
    public boolean active;

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isActive() {
        return active;
    }

    public TimeBean setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public TimeBean setActive(boolean active) {
        this.active = active;
        return this;
    }

}
