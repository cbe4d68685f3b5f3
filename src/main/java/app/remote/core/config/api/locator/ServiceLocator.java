/*
 * One shared holder for the config service; getAdConfig reads through it to the ad config.
 */
package app.remote.core.config.api.locator;

import app.remote.core.config.api.model.AdConfig;
import app.remote.core.config.api.model.service.ConfigService;

public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    // handed in by the SDK's start (SdkCore.notifyStart); none before
    public volatile ConfigService configService;

    public static final ServiceLocator getInstance() {
        return INSTANCE;
    }

    public final ConfigService getConfigService() {
        return configService;
    }

    public final AdConfig getAdConfig() {
        // Reads the volatile field once into a local, so the null check and the call see the same
        // service; before one is set this returns null.
        ConfigService service = configService;
        return service != null ? service.getAdConfig() : null;
    }
}
