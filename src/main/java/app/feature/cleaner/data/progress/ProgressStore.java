/*
 * One shared LiveData registers a receiver for battery-change broadcasts when it becomes active
 * and unregisters it when it becomes inactive. Every broadcast goes through update, which turns
 * level and scale into a percent.
 */
package app.feature.cleaner.data.progress;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.lifecycle.LiveData;

import app.base.AppContextHolder;

// The charge level in percent, from the battery broadcasts while observed.
public final class ProgressStore extends LiveData<Progress> {
    private static final ProgressStore instance = new ProgressStore();

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            update(intent);
        }
    };

    public static final ProgressStore progress() {
        return instance;
    }

    private void update(Intent intent) {
        if (intent == null) {
            return;
        }
        // A missing level gives -1, and a zero scale would divide by zero; both leave the value
        // unchanged. Example: level 45 of scale 50 gives 45 * 100 / 50 = 90.
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        if (level >= 0 && scale > 0) {
            setValue(new Progress(level * 100 / scale));
        }
    }

    @Override
    protected void onActive() {
        // The battery broadcast is sticky, so registering returns the latest one and the value is
        // filled at once; the result is null when there is none.
        update(AppContextHolder.Companion.getContext().registerReceiver(this.receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
    }

    @Override
    protected void onInactive() {
        AppContextHolder.Companion.getContext().unregisterReceiver(this.receiver);
    }
}
