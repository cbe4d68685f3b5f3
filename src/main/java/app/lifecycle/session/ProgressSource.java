/*
 * Reads the battery charge from the sticky battery broadcast each time it is asked.
 */
package app.lifecycle.session;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import app.base.AppContextHolder;

/** The battery's charge in percent, read from the last battery broadcast. */
public final class ProgressSource {
    public static final ProgressSource instance = new ProgressSource();

    public final ProgressSource get() {
        return this;
    }

    public final int current() {
        // Passing a null receiver registers nothing and returns the last sticky battery intent, or
        // null if there is none.
        Intent intent = AppContextHolder.Companion.getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            return -1;
        }
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // A level of 45 on a scale of 50 gives 90; a missing level or a non-positive scale gives
        // -1.
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    public final int getPercent() {
        return current();
    }
}
