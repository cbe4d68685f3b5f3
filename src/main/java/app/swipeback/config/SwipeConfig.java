/*
 * Refresh limits for CacheRefresher, taken from the online config's update section and read from
 * OnlineConfig.INSTANCE on each call.
 */
package app.swipeback.config;

import app.cache.refresh.CacheRefresher;
import app.config.online.OnlineConfig;
import app.config.online.OnlineConfigResponse;
import app.network.values.RemoteConfig2;

/**
 * 刷新配置：取在线配置中的值，缺省时使用默认值
 *
 */
public final class SwipeConfig extends CacheRefresher.AbstractRefreshConfig {

    @Override
    public int dailyLimit() {
        RemoteConfig2 panel;
        OnlineConfigResponse response = OnlineConfig.INSTANCE.getConfig();
        if (response == null || (panel = response.getUpdateConfig()) == null) {
            // No response or no update section gives a daily limit of 50.
            return 50;
        }
        return panel.getMaxRetries();
    }

    @Override
    public String rawRule() {
        RemoteConfig2 panel;
        OnlineConfigResponse response = OnlineConfig.INSTANCE.getConfig();
        String badgeUrl;
        // A null response, section or badge URL gives an empty rule.
        return (response == null || (panel = response.getUpdateConfig()) == null || (badgeUrl = panel.getBadgeUrl()) == null) ? "" : badgeUrl;
    }
}
