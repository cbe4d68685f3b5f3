/*
 * Deeplink section of the configuration: an on/off flag and a list of entries, each a name with a
 * type.
 */
package com.tz.gg.appproxy.config.model;

import java.util.List;

public final class DeeplinkConfig {
    public boolean enabled;
    public List<DeeplinkEntry> entries;

    public final boolean isEnabled() { return enabled; }
    public final List<DeeplinkEntry> getEntries() { return entries; }
}
