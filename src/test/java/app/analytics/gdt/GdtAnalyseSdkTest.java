/*
 * Resolves the analytics provider through its ARouter path and checks it is a GdtAnalyseSdk. It
 * then tracks one event through EventDispatcher and expects it among the events TJManager
 * recorded.
 */
package app.analytics.gdt;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vimedia.tj.TJManager;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import analytics.throttle.EventDispatcher;
import com.tz.gg.thrid.a.sdk.SdkAnalyse;

@RunWith(RobolectricTestRunner.class)
public class GdtAnalyseSdkTest {

    @Test
    public void routedProviderHandsTrackedEventsToTheAnalyticsSdk() {
        SdkAnalyse sdk = (SdkAnalyse) ARouter.getInstance().build("/platform/analysegdt/gdt").navigation();
        assertTrue(sdk instanceof GdtAnalyseSdk);
        EventDispatcher.INSTANCE.track("gdt_test_event", Collections.singletonMap("k", "v"));
        // The manager's toString is the failure message, so a miss shows what was recorded
        // instead.
        assertTrue(TJManager.getInstance().toString(), TJManager.getInstance().events.toString().contains("gdt_test_event"));
    }
}
