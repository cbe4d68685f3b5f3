/*
 * Tests the hotspot view model and its support page under Robolectric. The first test checks that
 * waiting for the hotspot fails when no Wi-Fi manager is obtained and that the hotspot reads as
 * state 0. It then pushes a config into the view model's state and checks that the page, added
 * afterwards, shows the SSID and that tapping the empty password opens another activity. The
 * second test checks that the matcher accepts -1 and gives FALSE for 0 and for null.
 */
package app.support.info.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.core.framework.android.arch.livedata.DataState;
import hotspot.tether.control.HotspotManager2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class WifiApViewModelTest {

    @Test
    public void hotspotStepNeedsTheWifiServiceAndThePageShowsTheConfig() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WifiApViewModel viewModel = new ViewModelProvider(activity).get(WifiApViewModel.class);
        // The Wi-Fi service is asked for under a hidden name: no manager, the hotspot step fails.
        assertThrows(NullPointerException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> viewModel.waitForAp(continuation)));
        // The hidden tethering APIs are not found by reflection: the hotspot reads as off.
        assertEquals(0, HotspotManager2.INSTANCE.getState());
        HotspotManager2.HotspotConfig config = new HotspotManager2.HotspotConfig("share", "");
        // The view model comes from the activity, so the page added below must share it in order
        // to show this config.
        viewModel.getOpState().setValue(new DataState.Update<>(config));

        SupportFragment page = new SupportFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Idling delivers the posted observer updates, so the binding text is set before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView ssid = page.getBinding().ssidText;
        // Only the end of the text is compared, so a label before the SSID does not break the
        // check.
        assertTrue(ssid.getText().toString().endsWith(config.getSsid()));
        // Without a password the page offers the tethering settings.
        page.getBinding().passwordText.performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aCodeOfMinusOneIsTheOnlyGrant() throws Throwable {
        assertTrue(MinusOneMatcher.INSTANCE.apply(-1));
        // apply returns a Boolean, and both 0 and null give FALSE rather than throwing.
        assertEquals(Boolean.FALSE, MinusOneMatcher.INSTANCE.apply(0));
        assertEquals(Boolean.FALSE, MinusOneMatcher.INSTANCE.apply(null));
    }
}
