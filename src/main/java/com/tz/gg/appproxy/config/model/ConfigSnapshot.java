/*
 * Records the config instance ConfigManager holds at construction, together with the time it was
 * taken.
 */
package com.tz.gg.appproxy.config.model;

import com.tz.gg.appproxy.config.ConfigManager;
import com.tz.gg.appproxy.config.ProxyConfig;

public final class ConfigSnapshot {
    public final ProxyConfig config = ConfigManager.INSTANCE.getConfig();
    public final long time = System.currentTimeMillis();

    @Override
    public String toString() {
        // Prints the config by identity hash rather than by contents, so two snapshots show
        // whether they hold the same instance.
        return "ConfigSnapshot(config=" + (config == null ? null : Integer.toHexString(System.identityHashCode(config))) + ", time=" + time + ")";
    }
}
