/*
 * Stores ints and longs by string key in MMKV's default instance. Every call fetches that instance
 * again, so no state is held here.
 */
package app.storage.prefs;

import com.tencent.mmkv.MMKV;

public final class EventPrefs {
    public static final EventPrefs INSTANCE = new EventPrefs();

    public final void putInt(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * MMKV returns defaultValue when the key has no stored value.
     */
    public final int getInt(String key, int defaultValue) {
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }

    public final void putLong(String key, long value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public final long getLong(String key, long defaultValue) {
        return MMKV.defaultMMKV().decodeLong(key, defaultValue);
    }
}
