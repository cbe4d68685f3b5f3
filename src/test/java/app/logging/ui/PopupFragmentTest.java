/*
 * Robolectric test of PopupFragment's settings popup on the lock screen host. It adds the
 * fragment, clicks the settings icon, finds the PopupWindow that appears through the application
 * shadow, picks its close entry, confirms the AlertDialog that follows and then checks that
 * LockScreenSettings is disabled and the host is finishing. closeHost destroys the activity after
 * each test.
 */
package app.logging.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.ads.request.ViewIds;
import app.lockscreen.host.LockScreenHostActivity;
import app.main.core.ui.screens.settings.LockScreenSettings;

@RunWith(RobolectricTestRunner.class)
public class PopupFragmentTest {

    /**
     * Kept so closeHost can destroy the activity; null if startHost was never called.
     */
    private ActivityController<LockScreenHostActivity> host;

    @After
    public void closeHost() {
        // the lock screen's pages (the news page among them) watch app-wide state while their host lives
        if (host != null) {
            host.destroy();
        }
    }

    private LockScreenHostActivity startHost() {
        host = Robolectric.buildActivity(LockScreenHostActivity.class).setup();
        return host.get();
    }

    @Test
    public void settingsPopupClosesTheLockScreenForGood() {
        LockScreenHostActivity activity = startHost();
        PopupFragment fragment = PopupFragment.Companion.newInstance();
        // commitNow attaches the fragment at once so its binding can be read on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, PopupFragment.Companion.getTag()).commitNow();
        ShadowLooper.idleMainLooper();
        // After the looper runs, the time text is filled, which shows the fragment has bound its
        // views.
        assertTrue(fragment.getBinding().timeText.getText().length() > 0);

        fragment.getBinding().settingsIcon.performClick();
        // The application shadow returns the most recently shown PopupWindow, which is the one the
        // settings icon opened.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        // Clicking the close entry both dismisses the popup and opens a confirmation dialog.
        popup.getContentView().findViewById(ViewIds.pw_item_close_news).performClick();
        assertFalse(popup.isShowing());

        // The cast expects the latest dialog to be an androidx AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Work queued by the positive button runs here, before the setting and the finishing state
        // are read.
        ShadowLooper.idleMainLooper();
        assertFalse(LockScreenSettings.isEnabled());
        assertTrue(activity.isFinishing());
    }
}
