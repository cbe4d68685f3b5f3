/*
 * Keeps the proxy configuration in the INSTANCE singleton. It starts as a shared default object,
 * and the volatile field makes a replacement visible to other threads at once.
 */
package com.tz.gg.appproxy.config;

public final class ConfigManager {
    public static final ConfigManager INSTANCE = new ConfigManager();
    private static final ProxyConfig defaultConfig = new ProxyConfig();
    public volatile ProxyConfig config = defaultConfig;

    public static ProxyConfig getDefaultConfig() {
        return defaultConfig;
    }

    public final ProxyConfig getConfig() {
        return config;
    }
}
