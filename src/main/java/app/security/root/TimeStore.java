/*
 * Shared static store that maps integer keys to long timestamps for TimestampSink.
 */
package app.security.root;

import android.util.SparseLongArray;

import app.sdk.common.layout.mode.TimestampSink;

public final class TimeStore implements TimestampSink {
    public static final TimeStore instance = new TimeStore();
    public static final SparseLongArray timestamps = new SparseLongArray();

    public final void put(int key, long time) {
        // A repeated key overwrites the earlier time.
        timestamps.put(key, time);
    }
}
