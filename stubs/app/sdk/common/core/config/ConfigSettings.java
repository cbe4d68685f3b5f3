// Stand-in for the host SDK's remote settings: whether they apply and their switches.
package app.sdk.common.core.config;

import app.sdk.common.core.config.switches.FeatureSwitches;

public final class ConfigSettings {
    public final boolean enabled;
    public final FeatureSwitches switches;

    public ConfigSettings(boolean enabled, FeatureSwitches switches) {
        this.enabled = enabled;
        this.switches = switches;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public FeatureSwitches getSwitches() {
        return switches;
    }
}
