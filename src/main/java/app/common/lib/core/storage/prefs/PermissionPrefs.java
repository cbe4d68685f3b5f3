/*
 * Stores booleans in MMKV's default instance, fetched on every call. getBoolean returns
 * defaultValue when the key was never written.
 */
package app.common.lib.core.storage.prefs;

import com.tencent.mmkv.MMKV;

public final class PermissionPrefs {
    public static final PermissionPrefs INSTANCE = new PermissionPrefs();

    public final boolean getBoolean(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public final void putBoolean(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }
}
