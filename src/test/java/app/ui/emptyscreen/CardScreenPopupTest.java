/*
 * Hosts pages in LockScreenHostActivity and keeps the controller in host, so the After hook can
 * destroy it. The first test adds EmptyScreenFragment through its FACTORY and walks its settings
 * popup. The close-card-screen item opens an AlertDialog, and its positive button turns
 * AppStateManager off and finishes the activity. The second test wires SimplePopup to an anchor
 * with PopupToggleClickListener and PopupDismissListener. The anchor stays disabled while the
 * popup shows and is enabled again within 200 ms of the popup closing.
 */
package app.ui.emptyscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


import app.ads.request.ViewIds;
import app.fragment.factory2.AppStateManager;
import app.lockscreen.host.LockScreenHostActivity;
import app.main.core.ui.screens.lockscreen.popup.SimplePopup;

@RunWith(RobolectricTestRunner.class)
public class CardScreenPopupTest {

    /**
     * Stays null until startHost runs, so closeHost skips tests that started no host.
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
    public void cardScreenInflatesThroughTheMapperHidesItsFailedBannerAndItsPopupTurnsTheCardScreenOff() {
        // The shared AppStateManager is reset first, and this test leaves it disabled.
        AppStateManager.INSTANCE.resetTimestamp(true);
        LockScreenHostActivity activity = startHost();
        EmptyScreenFragment fragment = EmptyScreenFragment.FACTORY.create();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        // The title must have text while the banner container stays GONE.
        assertTrue(fragment.getBinding().titleView.getText().length() > 0);
        assertEquals(View.GONE, fragment.getBinding().container.getVisibility());

        fragment.getBinding().popupAnchor.performClick();
        // Robolectric keeps the latest PopupWindow shown in the app, which is the one the anchor
        // click opened.
        android.widget.PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(ViewIds.pw_item_close_cardscreen).performClick();
        assertFalse(popup.isShowing());
        // Picking the close item dismisses the popup and asks for confirmation in an AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(AppStateManager.INSTANCE.isEnabled());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsIconTogglesThePopupAndIsEnabledAgainAfterItCloses() {
        LockScreenHostActivity activity = startHost();
        FrameLayout root = new FrameLayout(activity);
        ImageView anchor = new ImageView(activity);
        // A 40 by 40 pixel anchor gives the popup a sized view to show against.
        root.addView(anchor, 40, 40);
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();
        SimplePopup popup = new SimplePopup();
        popup.setContentView(new TextView(activity));
        popup.setOnDismissListener(new PopupDismissListener(anchor));
        anchor.setOnClickListener(new PopupToggleClickListener(popup, anchor));

        anchor.performClick();
        assertTrue(popup.isShowing());
        assertFalse(anchor.isEnabled());

        // A fresh listener on the same popup and anchor closes it, so the toggle goes by the
        // popup's own showing state, not by state kept in a listener.
        new PopupToggleClickListener(popup, anchor).onClick(anchor);
        assertFalse(popup.isShowing());
        // On close the anchor is not enabled at once; it comes back only after the main looper
        // runs 200 ms.
        assertFalse(anchor.isEnabled());
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(anchor.isEnabled());
    }
}
