package app.core.base.common;

import android.content.Context;

import app.base.AppContextHolder;

/**
 * Whether the app init waits for the splash (two-phase start); stored, on by default.
 */
public final class ConfigSwitch {
    public static final Companion Companion = new Companion();
    public static final ConfigSwitch instance = new ConfigSwitch();

    public final boolean isOn() {
        return AppContextHolder.INSTANCE.getContext().getSharedPreferences("config_switch", Context.MODE_PRIVATE)
                .getBoolean("two_phase_init", true);
    }

    public static final class Companion {
        public final ConfigSwitch getInstance() {
            return instance;
        }
    }
}
