/*
 * Process-wide receiver for screen on, screen off and user-present broadcasts, each passed on to
 * StateManager. Registration goes through the application context and is guarded by a flag, so it
 * happens once until finishStartup unregisters it. runThrottled accepts at most one call per
 * 30-minute window.
 */
package app.fragment.factory2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.app.core.lock.receiver.state.StateManager;

import app.base.AppContextHolder;

/**
 * The screen-state receiver behind the lock-screen pages: registered once the privacy agreement is accepted
 * (or, throttled, when the lock-screen config allows it), unregistered when the start ends without the main screen.
 */
public final class MainReceiver extends BroadcastReceiver {
    public static final MainReceiver instance = new MainReceiver();
    /**
     * Thirty minutes: 30 * 60 * 1000 = 1,800,000 ms.
     */
    public static final long THROTTLE_MILLIS = 30L * 60 * 1000;
    public boolean registered;
    public long lastRun;

    public static final MainReceiver getInstance() {
        return instance;
    }

    public final synchronized void onAfterAction() {
        register();
    }

    public final synchronized void runThrottled() {
        long now = System.currentTimeMillis();
        // lastRun starts at 0, so the first call always passes; a call 10 minutes after the last
        // accepted one returns without registering.
        if (now - lastRun < THROTTLE_MILLIS) {
            return;
        }
        lastRun = now;
        register();
    }

    public final synchronized void finishStartup() {
        if (registered) {
            AppContextHolder.INSTANCE.getContext().unregisterReceiver(this);
            registered = false;
        }
    }

    public final void register() {
        // The flag keeps a second registerReceiver call from being made while one registration is
        // live.
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        AppContextHolder.INSTANCE.getContext().registerReceiver(this, filter);
        registered = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        StateManager.INSTANCE.record(intent.getAction());
    }
}
