/*
 * Drives the hotspot-share page, which the scenes host opens from registry item 32, through its
 * steps under Robolectric. Setup reuses the Lottie setup from ScenesActivityTest and caches one
 * more composition. openSharePage opens the host and returns the page in its scene container.
 * openWithoutGrant first denies the write-settings app op, so the page stops at its confirm dialog
 * instead of loading the access-point list. The tests follow three paths: the granted path,
 * confirm then grant, and cancel, each ending on the landing page or with the host finishing.
 */
package app.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieCompositionFactory;
import com.core.framework.android.arch.livedata.DataState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.strings.StringCipher;
import app.strings.StringDecoder;
import app.strings.TextDecoder;
import app.support.info.ui.ConfirmDialogFragment;
import app.support.info.ui.WifiApFragment;
import app.ui.cache.registry.ItemRegistry;
import net.kandroidlua.fectspower.exy.rql.R;
import ui.landing.LandingFragment;

@RunWith(RobolectricTestRunner.class)
public class HotspotSharePageTest {
    ScenesActivity host;

    @Before
    public void compositions() {
        // Reuses the other class's setup so Lottie loads on the calling thread and the shared
        // animation names are already cached.
        new ScenesActivityTest().compositions();
        // Caches the tiny composition under one more asset name in the same "asset_" key form the
        // shared setup uses.
        LottieCompositionFactory.fromJsonStringSync(ScenesActivityTest.JSON, "asset_" + StringDecoder.decode(new byte[]{}, 238));
    }

    // The share card (type 32) opens the hotspot page in the scenes host.
    WifiApFragment openSharePage() {
        // The scene comes from the registry instead of a TestScene, so the scene registered for
        // type 32 is what runs.
        host = ScenesActivityTest.open(ItemRegistry.Companion.getInstance().getItem(32));
        // 300 ms of looper time lets the host add the page to its scene container.
        ScenesActivityTest.run(300);
        return (WifiApFragment) ScenesActivityTest.in(host, R.id.scenes_container);
    }

    // Without the write-settings grant the page's first step asks through its confirm dialog.
    ConfirmDialogFragment openWithoutGrant() {
        Application app = RuntimeEnvironment.getApplication();
        // Setting MODE_ERRORED for this app's uid and package makes the write-settings check fail,
        // which is the branch that shows the dialog.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        WifiApFragment page = openSharePage();
        // Without the grant the list step has not run, so its value is still unset.
        assertNull(page.getStepViewModel().getApList().getValue());
        // The dialog is looked up by tag in the page's child fragment manager; if it is not there,
        // the caller's click fails on null.
        return (ConfirmDialogFragment) page.getChildFragmentManager().findFragmentByTag(TextDecoder.decode(new byte[]{}, 239));
    }

    @Test
    public void shareCardRunsTheApListStepThenTheHotspotStepsThenLands() {
        WifiApFragment page = openSharePage();
        // After the list step the value is an Update, and the list on screen uses the page's
        // adapter with exactly that data.
        assertTrue(page.getStepViewModel().getApList().getValue() instanceof DataState.Update);
        RecyclerView list = host.findViewById(R.id.ap_share_list);
        assertSame(page.getAdapter(), list.getAdapter());
        assertEquals(page.getStepViewModel().getApList().getValue().getData(), page.getAdapter().getItems());
        // The hotspot steps fail without the Wi-Fi service; the page still ends well and lands.
        ScenesActivityTest.run(2000);
        assertTrue(ScenesActivityTest.in(host, R.id.container_layout) instanceof LandingFragment);
    }

    @Test
    public void confirmingOpensTheWriteSettingsPageAndTheGrantGoesOnToTheApList() {
        ConfirmDialogFragment dialog = openWithoutGrant();
        // Confirm is expected to start an activity for result whose action the test checks next.
        dialog.binding.confirmButton.performClick();
        ScenesActivityTest.run(100);
        // Robolectric records activities started for result instead of launching them, and the
        // recorded intent is reused below to deliver the answer.
        Intent settings = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(StringCipher.decode(new byte[]{}, 128), settings.getAction());
        WifiApFragment page = (WifiApFragment) ScenesActivityTest.in(host, R.id.scenes_container);
        // No result has arrived yet, so the list step still has not run.
        assertNull(page.getStepViewModel().getApList().getValue());
        // Delivering RESULT_OK against the same intent hands the answer back to the host, which
        // lets the page go on to its list step.
        shadowOf(host).receiveResult(settings, Activity.RESULT_OK, null);
        ScenesActivityTest.run(100);
        assertTrue(page.getStepViewModel().getApList().getValue() instanceof DataState.Update);
        // the grant step answered once and stopped listening
        assertFalse(page.getStepViewModel().getCanWriteSettings().hasObservers());
    }

    @Test
    public void cancellingTheDialogEndsTheSceneWithItsNotice() {
        ConfirmDialogFragment dialog = openWithoutGrant();
        // Cancel is expected to show a toast, leave the list unrun, add no landing and finish the
        // host.
        dialog.binding.cancelButton.performClick();
        ScenesActivityTest.run(500);
        assertEquals(StringDecoder.decode(new byte[]{}, 187), ShadowToast.getTextOfLatestToast());
        assertNull(((WifiApFragment) ScenesActivityTest.in(host, R.id.scenes_container)).getStepViewModel().getApList().getValue());
        assertNull(ScenesActivityTest.in(host, R.id.container_layout));
        assertTrue(host.isFinishing());
    }
}
