/*
 * Checks that SplashActivity, started with an empty mode extra and a deal id, resolves its target
 * through the ConfigStore entry "deal" and then finishes. The route leads to SplashActivity again,
 * and the test polls for the started intent because routing completes on another thread.
 */
package splash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.config2.ConfigStore;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void withoutModeItOpensTheResolvedTargetAndFinishes() throws InterruptedException {
        // The entry must be stored before the activity is created, since creation is what triggers
        // the lookup.
        ConfigStore.companion.getInstance().putEntry("deal", "/open/fragment/splash");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra(app.strings.StringDecoder.decode(new byte[]{}, 208), "")
                .putExtra(app.strings.codec.ByteStringDecoder.decode(new byte[]{}, 191), "deal-42");

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, intent).create().get();
        // ARouter runs its interceptor chain on its own thread, then starts the page from the main thread
        Intent started = null;
        // Polls up to 1000 rounds of 10 ms, about 10 s, idling the main looper each round so that
        // the start the router posted can run. If nothing starts, started stays null and the
        // assertion on its component throws.
        for (int i = 0; i < 1000 && started == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
        }

        assertTrue(activity.isFinishing());
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
    }
}
