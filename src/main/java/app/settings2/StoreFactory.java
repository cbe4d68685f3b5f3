/*
 * Supplies the zero-argument function that SettingsStore.instanceLazy runs to build the shared
 * store.
 */
package app.settings2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Initializer for the lazily created SettingsStore instance.
public final class StoreFactory extends Lambda<SettingsStore> implements Function0<SettingsStore> {
    public static final StoreFactory INSTANCE = new StoreFactory();
    public StoreFactory() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }
    @Override
    public final SettingsStore invoke() {
        return new SettingsStore(null);
    }
}
