/*
 * Holds the current reporting Config in one shared instance. The field is volatile, so a config
 * set on one thread is seen by readers on others; it is null until first set.
 */
package app.modules.reporting.core.config;

public final class ConfigRepository {
    public static final ConfigRepository instance = new ConfigRepository();
    private volatile Config currentConfig;

    public final Config getCurrentConfig() {
        return this.currentConfig;
    }

    public final void setCurrentConfig(Config config) {
        this.currentConfig = config;
    }
}
