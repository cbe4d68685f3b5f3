/*
 * Robolectric tests of the ad-side SDK glue. The first test initializes SdkInfoImpl against the
 * test application, then follows the app info it forwards: first from Utils.values, then from the
 * callback it registered with the SDK core. The second test drives a full-screen AdItem through
 * its status changes and a timeout on the main looper.
 */
package app.ad.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.vimedia.core.kinetic.common.param.Utils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ad.AdSdk;
import app.core.sdk.base.common.SdkCore;
import app.ad.model.AdItem;
import app.config.helper.ConfigHelper;
import sdk.ads.api.AdSdkApi;

@RunWith(RobolectricTestRunner.class)
public class SdkInfoImplTest {

    @Test
    public void initPreparesTheSdkAndHandsOnItsConfigResultAndBuyInfo() {
        Application app = RuntimeEnvironment.getApplication();
        SdkInfoImpl api = new SdkInfoImpl();
        api.init(app);
        // Runs the tasks that init posted to the main looper, so the initialized flag and the ad
        // config result are set before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdSdk.Companion.getInstance().initialized.get());
        // the SDK core cannot reach its server here: the app records the failed ad config load
        assertEquals(Boolean.FALSE, ConfigHelper.INSTANCE.adConfigLoaded.getValue());

        // Written before setInfoCallback because the callback is answered at once from these
        // values: buy_channel arrives as appId and buy_channel2 as appName.
        Utils.values.put("buy_channel", "b1");
        Utils.values.put("buy_channel2", "b2");
        List<AdSdkApi.AppInfo> received = new ArrayList<>();
        api.setInfoCallback(received::add);
        assertEquals(1, received.size());
        assertEquals("b1", received.get(0).appId);
        assertEquals("b2", received.get(0).appName);

        // the SDK core reports the channel's id and name through the callback the app registered
        List<SdkCore.Callback> callbacks = SdkCore.getInstance().callbacks;
        // Takes the last callback in the list, the one this init added, since earlier
        // registrations may still be there; each onResult appends one more AppInfo.
        callbacks.get(callbacks.size() - 1).onResult("c1", "n1");
        assertEquals("c1", received.get(1).appId);
        assertEquals("n1", received.get(1).appName);
    }

    @Test
    public void fullScreenItemMovesReadyShownAndTimesOutWhenNeverOpened() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "7");
        params.put("type", "video");
        params.put("status", String.valueOf(AdItem.STATUS_IDLE));
        AdItem item = new AdItem(params);

        item.onLoaded();
        assertEquals(AdItem.STATUS_READY, item.getStatus());
        // The item writes its status back into the params map as a string.
        assertEquals(String.valueOf(AdItem.STATUS_READY), params.get("status"));
        item.markShowing();
        assertEquals(AdItem.STATUS_SHOWN, item.getStatus());
        assertFalse(item.failed);

        // Moving the main looper clock 6000 ms ahead fires the pending timeout that marks a
        // never-opened item failed; a later onOpenSuccess still sets opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertTrue(item.failed);
        item.onOpenSuccess();
        assertTrue(item.opened);
    }
}
