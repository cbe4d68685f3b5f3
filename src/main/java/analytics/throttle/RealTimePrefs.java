package analytics.throttle;

import app.sdk.core.api.IAppProvider;

public final class RealTimePrefs {
    public final IAppProvider provider;
    public final String configKey;

    public RealTimePrefs(IAppProvider provider, String configKey) {
        this.provider = provider;
        this.configKey = configKey;
    }

    public final AppVariant getVariant(int variant) {
        return new AppVariant(configKey, variant);
    }
}
