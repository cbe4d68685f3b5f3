// Stand-in for the host SDK's remote config: no server, so no settings until set; string values from a plain map.
package app.sdk.common.core.config;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfig {
    public static final RemoteConfig INSTANCE = new RemoteConfig();
    public ConfigSettings settings;
    public final Map<String, String> values = new HashMap<>();

    public ConfigSettings getSettings() {
        return settings;
    }

    public String getString(String key) {
        return values.get(key);
    }
}
