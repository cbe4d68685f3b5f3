/*
 * Reads one string from the context's default SharedPreferences, giving defaultValue when the key
 * is absent.
 */
package com.common.base.kit.util.storage;

import android.content.Context;
import android.preference.PreferenceManager;

public final class SpUtil {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final String getString(Context context, String key, String defaultValue) {
            return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
        }
    }
}
