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

import analytics.throttle.AppProxy;
import app.base.AppContextHolder;
import app.launch.ui.LaunchActivity;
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
        assertEquals(20, ((ProgressBar) launcher.findViewById(R.id.splash_progress)).getProgress());
        for (int i = 0; i < 40 && !launcher.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }

        assertTrue(AppProxy.initialized);
        assertTrue(launcher.isFinishing());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
