/*
 * Holds one ProviderConfig behind the shared instance; each register replaces the previous one,
 * getConfig returns null until the first, and volatile lets other threads see the latest.
 */
package app.core.base.feature.provider;

import app.config2.ProviderConfig;

public final class ProviderRegistry {
    public static final Companion Companion = new Companion();
    public static final ProviderRegistry instance = new ProviderRegistry();
    public volatile ProviderConfig config;

    public final void register(ProviderConfig config) {
        this.config = config;
    }

    public final ProviderConfig getConfig() {
        return config;
    }

    public static final class Companion {
        public final ProviderRegistry getInstance() {
            return instance;
        }
    }
}
