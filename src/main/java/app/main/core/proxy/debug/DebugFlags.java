/*
 * Stores debug switches as booleans in the default MMKV store, each Flag writing under its own
 * key; consoleLog is the one flag defined here.
 */
package app.main.core.proxy.debug;

import com.tencent.mmkv.MMKV;

public final class DebugFlags {
    public static final Flag consoleLog = new Flag("debug_console_log");

    public static final class Flag {
        public final String key;

        public Flag(String key) {
            this.key = key;
        }

        public final void update(boolean on) {
            MMKV.defaultMMKV().encode(key, on);
        }
    }
}
