/*
 * Returns the private SharedPreferences file named after the package plus "_preferences", looked
 * up from the application context on each call, so INSTANCE holds no state.
 */
package app.common.base.util.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.AppContextHolder;

public final class PreferencesProvider {

    public static final PreferencesProvider INSTANCE = new PreferencesProvider();

    public final SharedPreferences get() {
        Context context = AppContextHolder.INSTANCE.getApplicationContext();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
