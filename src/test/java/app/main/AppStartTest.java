package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import analytics.throttle.AppProxy;
import app.base.AppContextHolder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.launch.ui.LaunchActivity;
import app.permission.dialog.InfoDialogFragment;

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
        for (int i = 0; i < 40 && !launcher.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            agreeIfAsked(launcher);
        }

        assertTrue(AppProxy.initialized);
        assertTrue(launcher.isFinishing());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Agrees to the privacy agreement when the launcher asks for it (first start). */
    public static void agreeIfAsked(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InfoDialogFragment && fragment.isResumed()) {
                ((InfoDialogFragment) fragment).binding.positiveButton.performClick();
            }
        }
    }
}
