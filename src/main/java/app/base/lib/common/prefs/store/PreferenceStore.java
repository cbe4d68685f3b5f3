/*
 * Reads and writes longs and strings in one private SharedPreferences file, looking the file up
 * again on every call through the app context holder. Writes use apply, so they return before the
 * value reaches disk.
 */
package app.base.lib.common.prefs.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.AppContextHolder;

public final class PreferenceStore {
    public static final PreferenceStore INSTANCE = new PreferenceStore();

    public final SharedPreferences getPrefs() {
        return AppContextHolder.INSTANCE.getContext().getSharedPreferences("app_proxy", Context.MODE_PRIVATE);
    }

    public final long getLong(String key, long defaultValue) {
        return getPrefs().getLong(key, defaultValue);
    }

    public final void putLong(String key, long value) {
        getPrefs().edit().putLong(key, value).apply();
    }

    public final String getString(String key) {
        // A missing key reads as an empty string, not null.
        return getPrefs().getString(key, "");
    }

    public final void putString(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }
}
