package app.logging.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.ads.request.ViewIds;
import app.lockscreen.host.LockScreenHostActivity;
import app.main.core.ui.screens.settings.LockScreenSettings;

@RunWith(RobolectricTestRunner.class)
public class PopupFragmentTest {

    @Test
    public void settingsPopupClosesTheLockScreenForGood() {
        LockScreenHostActivity activity = Robolectric.buildActivity(LockScreenHostActivity.class).setup().get();
        PopupFragment fragment = PopupFragment.Companion.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, PopupFragment.Companion.getTag()).commitNow();
        ShadowLooper.idleMainLooper();
        assertTrue(fragment.getBinding().timeText.getText().length() > 0);

        fragment.getBinding().settingsIcon.performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(ViewIds.pw_item_close_news).performClick();
        assertFalse(popup.isShowing());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(LockScreenSettings.isEnabled());
        assertTrue(activity.isFinishing());
    }
}
