package app.remote.core.config.api.locator;

import app.remote.core.config.api.model.AdConfig;
import app.remote.core.config.api.model.service.ConfigService;

public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    public final ConfigService configService = new ConfigService();

    public static final ServiceLocator getInstance() {
        return INSTANCE;
    }

    public final ConfigService getConfigService() {
        return configService;
    }

    public final AdConfig getAdConfig() {
        return configService.getAdConfig();
    }
}
