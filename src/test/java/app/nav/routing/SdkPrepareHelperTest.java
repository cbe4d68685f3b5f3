/*
 * Robolectric tests for SdkPrepareHelper's wait before the launcher goes on. finishInit returns
 * whether the wait is over and reports to resultCallback once, even when called again;
 * getDelayMillis gives the timeout. The second test shows state shared across helpers: after one
 * helper finishes, a new helper gets the shorter wait.
 */
package app.nav.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SdkPrepareHelperTest {

    @Test
    public void finishesOnlyWhenConfigsAreReadyOrTheWaitIsOver() {
        SdkPrepareHelper helper = new SdkPrepareHelper();
        List<Boolean> results = new ArrayList<>();
        // Set directly so finishInit can be checked without going through initSdk.
        helper.resultCallback = results::add;

        // no ad config and no online config yet
        assertFalse(helper.finishInit("check", false));
        assertEquals(0, results.size());

        // the splash delay is over: it goes on without them, once
        assertTrue(helper.finishInit("timeout", true));
        assertTrue(helper.finishInit("timeout", true));
        assertEquals(1, results.size());
    }

    @Test
    public void theFirstSdkWaitIsLongAndTheWaitsAfterAFinishedOneShort() {
        SdkPrepareHelper helper = new SdkPrepareHelper();
        // 10000 ms before any helper has finished, 3000 ms for a new helper after one has.
        assertEquals(10000L, helper.getDelayMillis());

        helper.finishInit("timeout", true);

        assertEquals(3000L, new SdkPrepareHelper().getDelayMillis());
    }

    @Test
    public void theWaitOfALauncherThatIsLeftEndsWithIt() {
        ActivityController<FragmentActivity> left = Robolectric.buildActivity(FragmentActivity.class).setup();
        SdkPrepareHelper helper = new SdkPrepareHelper();
        List<Boolean> results = new ArrayList<>();
        helper.initSdk(left.get(), results::add);

        // Destroying the activity before the wait ends means the callback never fires, even once
        // the delay plus 1000 ms has passed.
        left.pause().stop().destroy();
        ShadowLooper.idleMainLooper(helper.getDelayMillis() + 1000, TimeUnit.MILLISECONDS);

        assertEquals(0, results.size());
    }
}
