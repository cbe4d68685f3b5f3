/*
 * Data holder for the whole proxy configuration: an on/off flag, an untyped item list and one
 * section object each for ads, slots, updates, deeplinks and SDK info. All fields are public and
 * mutable. A fresh instance, such as ConfigManager's default, has enabled false and every
 * reference null.
 */
package com.tz.gg.appproxy.config;

import java.util.List;

import com.tz.gg.appproxy.config.model.AdConfig;
import com.tz.gg.appproxy.config.model.DeeplinkConfig;
import com.tz.gg.appproxy.config.model.SdkInfo;
import com.tz.gg.appproxy.config.model.SlotConfig;
import com.tz.gg.appproxy.config.model.UpdateConfig;

public final class ProxyConfig {
    public boolean enabled;
    public List<Object> items;
    public AdConfig adConfig;
    public SlotConfig slotConfig;
    public UpdateConfig updateConfig;
    public DeeplinkConfig deeplinkConfig;
    public SdkInfo sdkInfo;

    public final boolean isEnabled() { return enabled; }
    public final List<Object> getItems() { return items; }
    public final AdConfig getAdConfig() { return adConfig; }
    public final SlotConfig getSlotConfig() { return slotConfig; }
    public final UpdateConfig getUpdateConfig() { return updateConfig; }
    public final DeeplinkConfig getDeeplinkConfig() { return deeplinkConfig; }
    public final SdkInfo getSdkInfo() { return sdkInfo; }
}
