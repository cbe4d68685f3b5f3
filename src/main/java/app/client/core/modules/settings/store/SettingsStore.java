/*
 * Creates one shared settings store backed by the default MMKV on first use, and reads the scale
 * mode from it.
 */
package app.client.core.modules.settings.store;

import com.tencent.mmkv.MMKV;

public final class SettingsStore {
    public static final String KEY_SCALE_MODE = "settings_scale_mode";
    private static SettingsStore instance;
    public final MMKV mmkv;

    public SettingsStore() {
        this.mmkv = MMKV.defaultMMKV();
    }

    /**
     * synchronized, so two threads calling at once cannot create two stores.
     */
    public static synchronized SettingsStore get() {
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }

    public final int getScaleMode() {
        // Gives 0 when no scale mode was ever saved.
        return this.mmkv.decodeInt(KEY_SCALE_MODE, 0);
    }
}
