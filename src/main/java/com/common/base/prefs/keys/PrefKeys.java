/*
 * Supplies the fixed preference key names for three counters, with the same string returned on
 * every call.
 */
package com.common.base.prefs.keys;

public final class PrefKeys {
    public static final PrefKeys INSTANCE = new PrefKeys();

    public final String getBackupCountKey() {
        return "proxy_backup_count";
    }

    public final String getUpdateCountKey() {
        return "proxy_update_count";
    }

    public final String getPlayCountKey() {
        return "proxy_play_count";
    }
}
