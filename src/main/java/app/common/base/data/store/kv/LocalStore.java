/*
 * Reads and writes strings in the default MMKV instance, which MMKV needs initialized first; a
 * missing key reads as null.
 */
package app.common.base.data.store.kv;

import com.tencent.mmkv.MMKV;

public final class LocalStore {
    public static final LocalStore INSTANCE = new LocalStore();

    public final String getString(String key) {
        return MMKV.defaultMMKV().decodeString(key, null);
    }

    public final void putString(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }
}
