package app.ui.emptyscreen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


import app.lockscreen.host.LockScreenHostActivity;
import app.main.core.ui.screens.lockscreen.popup.SimplePopup;

@RunWith(RobolectricTestRunner.class)
public class CardScreenPopupTest {

    @Test
    public void settingsIconTogglesThePopupAndIsEnabledAgainAfterItCloses() {
        LockScreenHostActivity activity = Robolectric.buildActivity(LockScreenHostActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        ImageView anchor = new ImageView(activity);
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

        new PopupToggleClickListener(popup, anchor).onClick(anchor);
        assertFalse(popup.isShowing());
        assertFalse(anchor.isEnabled());
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(anchor.isEnabled());
    }
}
