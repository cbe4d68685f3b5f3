/*
 * Tests the tracker that starts the ad session, and the reward path through ADManager. Activities
 * are built with Robolectric, and the main looper is idled so lifecycle callbacks and posted work
 * finish before checks.
 */
package app.ad.impl.vimedia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import com.vimedia.ad.common.ADManager;

import app.ad.model.AdItem;
import app.config.helper.ConfigHelper;
import app.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    @Test
    public void theAdSessionStartsWhenTheEntryPageFirstResumes() {
        ActivityTracker tracker = ActivityTracker.companion.getInstance();
        Robolectric.buildActivity(FragmentActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // A plain FragmentActivity leaves the session unstarted and records no start time.
        assertFalse(tracker.isSessionStarted());
        assertNull(ConfigHelper.INSTANCE.sessionStartedAt.getValue());

        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Resuming MainActivity starts the session and records its start time.
        assertTrue(tracker.isSessionStarted());
        assertNotNull(ConfigHelper.INSTANCE.sessionStartedAt.getValue());
    }

    @Test
    public void aRewardReachesTheSdkOnlyBeforeTheAdWasOpened() {
        final int[] rewards = {0};
        // The shared ADManager's callback is saved here and put back in finally, so later tests
        // see the original.
        ADManager.ADParamCallback previous = ADManager.getInstance().callback;
        ADManager.getInstance().setADParamCallback(new ADManager.ADParamCallback() {
            public void onResult(AdItem item, app.ad.model.ResultCode code, app.ad.model.PayResult result) {
            }

            public void onStatusChanged(AdItem item, int status) {
            }

            public void onClicked(AdItem item) {
            }

            public void onReward(AdItem item) {
                rewards[0]++;
            }
        });
        try {
            AdItem item = new AdItem(new HashMap<>());
            // The reward before onOpenSuccess reaches the callback and the one after it does not,
            // giving a count of 1.
            item.onReward();
            item.onOpenSuccess();
            item.onReward();
            org.junit.Assert.assertEquals(1, rewards[0]);
        } finally {
            ADManager.getInstance().setADParamCallback(previous);
        }
    }
}
