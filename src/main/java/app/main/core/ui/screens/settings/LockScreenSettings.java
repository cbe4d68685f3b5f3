/*
 * Keeps the lock screen on/off switch in a private shared-preferences file, reaching it through
 * the application context on every call.
 */
package app.main.core.ui.screens.settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.AppContextHolder;

public final class LockScreenSettings {
    private static final String PREFS = "lock_screen_settings";
    private static final String KEY_ENABLED = "enabled";

    private static SharedPreferences prefs() {
        return AppContextHolder.Companion.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static final void setEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public static final boolean isEnabled() {
        // This returns true until a value has been written.
        return prefs().getBoolean(KEY_ENABLED, true);
    }
}
