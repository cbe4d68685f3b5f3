/*
 * Supplies the zero-argument initializer that SettingsStore's Lazy calls once to build its single
 * store.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the lazily initialised SettingsStore singleton
public final class StoreFactory extends Lambda<SettingsStore> implements Function0<SettingsStore> {
    public static final StoreFactory instance = new StoreFactory();

    public StoreFactory() {
        super(0);
    }

    @Override
    public final SettingsStore invoke() {
        // The null marker only selects the delegating constructor.
        return new SettingsStore(null);
    }
}
