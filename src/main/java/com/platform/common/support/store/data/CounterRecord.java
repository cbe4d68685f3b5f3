/*
 * Immutable snapshot returned by CounterStore.get: a counter's count and its last write time in
 * epoch milliseconds.
 */
package com.platform.common.support.store.data;

public final class CounterRecord {
    public final int count;
    public final long updateTime;

    public CounterRecord(int count, long updateTime) {
        this.count = count;
        this.updateTime = updateTime;
    }

    public final int getCount() {
        return count;
    }

    public final long getUpdateTime() {
        return updateTime;
    }
}
