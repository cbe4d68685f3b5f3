/*
 * Stores an on/off switch and the time it was last written in a private preferences file, reached
 * through the application context on every call.
 */
package app.fragment.factory2;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.AppContextHolder;

// The card screen's switch and the time it was last set.
public final class AppStateManager {
    public static final AppStateManager INSTANCE = new AppStateManager();
    private static final String PREFS = "card_screen_state";

    private SharedPreferences prefs() {
        return AppContextHolder.Companion.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public final void resetTimestamp(boolean enabled) {
        prefs().edit().putBoolean("enabled", enabled).putLong("timestamp", System.currentTimeMillis()).apply();
    }

    public final boolean isEnabled() {
        // Gives true when the switch has never been written.
        return prefs().getBoolean("enabled", true);
    }
}
