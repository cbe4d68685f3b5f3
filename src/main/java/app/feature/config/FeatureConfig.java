/*
 * Reads and writes one on/off switch in the default MMKV store under the key feature_extra_items,
 * through a single shared Settings object. Every call goes to the store, so nothing is cached, and
 * an unset key reads as false.
 */
package app.feature.config;

import com.tencent.mmkv.MMKV;

/** Switches of optional features, kept in the default store. */
public final class FeatureConfig {
    public static final FeatureConfig instance = new FeatureConfig();
    public final Settings settings = new Settings();

    public static FeatureConfig getInstance() {
        return instance;
    }

    public final Settings getSettings() {
        return this.settings;
    }

    public static final class Settings {
        public final boolean isExtraItemsEnabled() {
            return MMKV.defaultMMKV().decodeBool("feature_extra_items", false);
        }

        public final void setExtraItemsEnabled(boolean enabled) {
            MMKV.defaultMMKV().encode("feature_extra_items", enabled);
        }
    }
}
