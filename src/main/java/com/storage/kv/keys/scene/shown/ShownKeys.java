/*
 * Static getters returning fixed key strings, one per scene plus a separate battery total key; the
 * private constructor prevents instances.
 */
package com.storage.kv.keys.scene.shown;

// Keys of the counters of how often each outside scene was shown.
public final class ShownKeys {
    private ShownKeys() {
    }

    public static String getHomeCountKey() {
        return "scene_shown_home";
    }

    public static String getBatteryCountKey() {
        return "scene_shown_battery";
    }

    /**
     * Differs from getBatteryCountKey only by its _total suffix, so the two keys never collide.
     */
    public static String getBatteryTotalKey() {
        return "scene_shown_battery_total";
    }

    public static String getLockScreenCountKey() {
        return "scene_shown_lock_screen";
    }

    public static String getUnlockCountKey() {
        return "scene_shown_unlock";
    }

    public static String getPowerCountKey() {
        return "scene_shown_power";
    }
}
