package app.ui.config2;

import oOO0o0OO.oOO0oo0.O0OO.oO0O0ooO;
import oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2;

/**
 * Supplies the instance held by {@link ConfigStore#lazyInstance}.
 */
public final class ConfigStoreInitializer extends oOO0o0OO_2<ConfigStore> implements oO0O0ooO<ConfigStore> {
    public static final ConfigStoreInitializer INSTANCE = new ConfigStoreInitializer();

    public ConfigStoreInitializer() {
        super(0);
    }

    @Override
    public final ConfigStore invoke() {
        return new ConfigStore();
    }
}
