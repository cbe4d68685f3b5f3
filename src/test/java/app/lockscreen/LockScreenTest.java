/*
 * Checks that LockScreenHostActivity's window carries the flags that show it over the lock screen
 * and turn the screen on. It also checks that TimeDisplay updates its calendar on a broadcast
 * until stopTimeUpdates is called. The host is kept in a field so that @After can destroy it.
 */
package app.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.core.time.TimeDisplay;
import app.lockscreen.host.LockScreenHostActivity;
import app.strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    private ActivityController<LockScreenHostActivity> host;

    @After
    public void closeHost() {
        // the lock screen's pages (the news page among them) watch app-wide state while their host lives
        if (host != null) {
            host.destroy();
        }
    }

    private LockScreenHostActivity startHost() {
        host = Robolectric.buildActivity(LockScreenHostActivity.class).setup();
        return host.get();
    }

    @Test
    public void hostActivityShowsOverTheLockScreen() {
        LockScreenHostActivity activity = startHost();
        int flags = activity.getWindow().getAttributes().flags;
        // A bitwise AND with each flag checks the two separately; both must be set.
        assertTrue((flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON) != 0);
    }

    @Test
    public void clockFollowsTimeTicksUntilCleared() {
        TimeDisplay display = new TimeDisplay();
        long first = display.getCurrentCalendar().getTimeInMillis();
        // The clock moves 60 s forward, so a tick yields a different time from the first reading.
        SystemClock.setCurrentTimeMillis(first + 60_000L);
        // The action comes from StringDecoder. The display must be registered for it, since idling
        // the looper delivers the broadcast and the calendar then changes.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, 75)));
        ShadowLooper.idleMainLooper();
        long ticked = display.getCurrentCalendar().getTimeInMillis();
        assertNotEquals(first, ticked);
        // After stopTimeUpdates, the same broadcast with another 60 s on the clock leaves the
        // calendar at the ticked value.
        display.stopTimeUpdates();
        SystemClock.setCurrentTimeMillis(ticked + 60_000L);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, 75)));
        ShadowLooper.idleMainLooper();
        assertEquals(ticked, display.getCurrentCalendar().getTimeInMillis());
    }
}
