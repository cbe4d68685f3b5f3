/*
 * Robolectric tests of the application start. Robolectric creates MainApplication before each
 * test, so the tests begin by checking that it registered itself with AppContextHolder and that
 * AppProxy still holds a pending callback. The first test runs LaunchActivity on simulated time,
 * agreeing to the privacy dialog when it shows, until the launcher finishes and asks for
 * MainActivity. The second test counts the events sent to an EventDispatcher listener across
 * repeated onCreate calls. agreeIfAsked is shared with StartScreensTest.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import analytics.throttle.AppProxy;
import analytics.throttle.EventDispatcher;
import app.base.AppContextHolder;
import app.delegate.MmkvStore;
import app.file.opener.TrackingListener;
import app.launch.ui.LaunchActivity;
import app.util.strings.StringDeobfuscator;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.permission.dialog.InfoDialogFragment;
import net.kandroidlua.fectspower.exy.rql.R;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appInitRunsAndLauncherReachesMainActivity() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertSame(app, AppContextHolder.INSTANCE.getApplication());
        // the two-phase init waits for the splash: the completion step is pending
        assertNotNull(AppProxy.pendingCallback);

        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        LaunchActivity launcher = controller.get();
        // the splash bar shows the load-timeout progress as it runs (2 s of the 10 s timeout)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Read as a percentage, 20 is 2000 of the 10000 ms timeout.
        assertEquals(20, ((ProgressBar) launcher.findViewById(R.id.splash_progress)).getProgress());
        // At most 40 steps of 500 ms, so up to 20 s of simulated time; the loop stops as soon as
        // the launcher finishes, and each step answers the privacy dialog if it has shown up.
        for (int i = 0; i < 40 && !launcher.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            agreeIfAsked(launcher);
        }

        assertTrue(AppProxy.initialized);
        assertTrue(launcher.isFinishing());
        // The shadow records the intent the launcher started instead of launching MainActivity, so
        // the target class can be checked here.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstRunTasksRunOnceAcrossTwoStarts() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        final List<String> logged = new ArrayList<>();
        // Registered before onCreate runs so every message logged during the two starts reaches
        // the list; track calls are ignored.
        EventDispatcher.INSTANCE.addListener(new TrackingListener() {
            @Override
            public void log(String message) {
                logged.add(message);
            }

            @Override
            public void track(String category, Map<String, String> parameters) {
            }
        });
        // as on a fresh install: no first-run time stored
        MmkvStore.Companion.getInstance().setTimestamp(0L);

        // The same application object is started twice more; the assertion below shows the
        // first-run event is sent only once across these calls.
        app.onCreate();
        app.onCreate();

        // StartupTasks.runTaskOne's event (a hidden string, here its placeholder)
        assertEquals(1, Collections.frequency(logged, StringDeobfuscator.decode(new byte[0], 81)));
    }

    /** Agrees to the privacy agreement when the launcher asks for it (first start). */
    public static void agreeIfAsked(FragmentActivity activity) {
        // Only a resumed InfoDialogFragment is clicked, so a dialog that has been added but is not
        // yet on screen is left for the next loop step.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InfoDialogFragment && fragment.isResumed()) {
                ((InfoDialogFragment) fragment).binding.positiveButton.performClick();
            }
        }
    }
}
