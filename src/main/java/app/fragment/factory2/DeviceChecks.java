/*
 * True only when the online config, its update config and a lock-screen limit above zero are all
 * present; any missing step gives false.
 */
package app.fragment.factory2;

import app.config.online.OnlineConfig;
import app.config.online.OnlineConfigResponse;
import app.network.values.RemoteConfig2;

public final class DeviceChecks {

    public static final boolean isFlagEnabledInConfig() {
        OnlineConfigResponse config = OnlineConfig.INSTANCE.getConfig();
        RemoteConfig2 sceneConfig = config != null ? config.getUpdateConfig() : null;
        return sceneConfig != null && sceneConfig.getLockScreenLimit() > 0;
    }
}
