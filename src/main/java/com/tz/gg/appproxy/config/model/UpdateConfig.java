/*
 * Update section of the configuration, carrying only a version string.
 */
package com.tz.gg.appproxy.config.model;

public final class UpdateConfig {
    public String version;

    public final String getVersion() { return version; }
}
