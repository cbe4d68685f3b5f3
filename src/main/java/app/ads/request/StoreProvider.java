/*
 * Zero-argument Kotlin lambda singleton that returns the shared preferences from
 * PreferencesProvider; KeyValueStore2 uses INSTANCE as the initializer of its lazy store.
 */
package app.ads.request;

import android.content.SharedPreferences;
import app.common.base.util.storage.prefs.PreferencesProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final StoreProvider INSTANCE = new StoreProvider();

    public StoreProvider() {
        // Arity 0 matches the Function0 interface.
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        return PreferencesProvider.INSTANCE.get();
    }
}
