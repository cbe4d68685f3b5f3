/*
 * Checks that ActivityLifecycleTracker, registered by HostApp as lifecycle callbacks, shows one
 * SimpleDialogFragment when a page returns after more than 20 s in the background, and none after
 * a short stop. Page is a themed FragmentActivity that is also a DialogHost, so the dialog lands
 * in its fragment manager and can be counted there. The tracker's fields are written directly to
 * fake the time spent away.
 */
package app.lifecycle.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.base.AppContextHolder;
import app.step.ui.SimpleDialogFragment;
import app.strings.StringDecoder;
import app.widget.dialog.base.host.DialogHost;

@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleTrackerTest {

    /** A host that tracks its pages for the hot-start ad and answers the cleaner's (hidden) service key. */
    public static class HostApp extends Application {
        @Override
        public void onCreate() {
            super.onCreate();
            AppContextHolder.INSTANCE.setApplication(this);
            // Registering in onCreate lets the tracker see every activity from the first one.
            registerActivityLifecycleCallbacks(ActivityLifecycleTracker.Companion.getInstance());
        }

        @Override
        public Object getSystemService(String name) {
            if (StringDecoder.decode(new byte[]{}, 228).equals(name)) {
                return super.getSystemService(Context.ACTIVITY_SERVICE);
            }
            return super.getSystemService(name);
        }
    }

    public static class Page extends FragmentActivity implements DialogHost {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // The theme is set before super.onCreate, since a theme must be in place before the
            // activity creates its views.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
        }
    }

    /**
     * Counts only SimpleDialogFragment instances among the page's fragments; any other fragment is
     * ignored.
     */
    static int dialogs(FragmentActivity activity) {
        int count = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SimpleDialogFragment) {
                count++;
            }
        }
        return count;
    }

    @Test
    @Config(application = HostApp.class)
    public void comingBackFromTheBackgroundPastTheTimeoutShowsTheAdDialog() {
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // The shadow ActivityManager that HostApp hands out gets an empty process list.
        shadowOf(am).setProcesses(new ArrayList<>());
        ActivityLifecycleTracker tracker = ActivityLifecycleTracker.Companion.getInstance();
        ActivityController<Page> controller = Robolectric.buildActivity(Page.class).setup();

        // a short trip to the background: no dialog
        controller.pause().stop();
        // Stopping the only page sets pendingCheck, so the next resume checks how long the app was
        // away.
        assertTrue(tracker.pendingCheck);
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, dialogs(controller.get()));

        // back after more than 20 s in the background: the ad dialog shows once
        controller.pause().stop();
        // backgroundSince is moved back 21000 ms, one second past the limit, instead of actually
        // waiting.
        tracker.backgroundSince = System.currentTimeMillis() - 21000L;
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dialogs(controller.get()));
    }
}
