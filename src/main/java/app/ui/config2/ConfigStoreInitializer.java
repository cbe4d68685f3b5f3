/*
 * Zero-argument function object that builds a new ConfigStore each time it is invoked; the lazy
 * holder in ConfigStore calls it at most once.
 */
package app.ui.config2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the instance held by {@link ConfigStore#lazyInstance}.
 */
public final class ConfigStoreInitializer extends Lambda<ConfigStore> implements Function0<ConfigStore> {
    public static final ConfigStoreInitializer INSTANCE = new ConfigStoreInitializer();

    public ConfigStoreInitializer() {
        // Arity zero, matching Function0.
        super(0);
    }

    @Override
    public final ConfigStore invoke() {
        return new ConfigStore();
    }
}
