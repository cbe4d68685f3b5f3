/*
 * Immutable snapshot of one counter row as find reads it, with fields matching the table's
 * columns.
 */
package app.common.core.platform.storage.counter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CounterRecord {
    public final String key;
    public final String name;
    public final int count;
    public final long id;
    public final long lastTime;
    public final long createTime;

    public CounterRecord(String key, String name, int count, long id, long lastTime, long createTime) {
        this.key = key;
        this.name = name;
        this.count = count;
        this.id = id;
        this.lastTime = lastTime;
        this.createTime = createTime;
    }

    /**
     * Defaults form: each set bit of mask replaces one argument with its default. Bit 2 sets name
     * to null; bits 4, 8, 16 and 32 zero count, id, lastTime and createTime. key has no bit.
     * Example: mask 6 keeps key and the three longs but gives a null name and count 0.
     */
    public CounterRecord(String key, String name, int count, long id, long lastTime, long createTime, int mask, DefaultConstructorMarker marker) {
        this(key, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? 0 : count, (mask & 8) != 0 ? 0L : id,
                (mask & 16) != 0 ? 0L : lastTime, (mask & 32) != 0 ? 0L : createTime);
    }

    public final int getCount() {
        return count;
    }

    public final long getId() {
        return id;
    }

    public final long getLastTime() {
        return lastTime;
    }
}
