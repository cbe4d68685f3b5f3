/*
 * Covers the award dialog reached through its ARouter path, its countdown close button inflated on
 * its own, and the offline case where the dialog does not come up. The open helper fills the
 * arguments, shows the dialog in a fresh activity and runs the main looper so the dialog's setup
 * executes. UpdateManager.enabled is a static switch shared by all tests, so the offline test puts
 * it back in finally.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.app.shared.common.databinding.AwardBinding;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;
import app.strings.TextDecoder;
import app.ui.config.UpdateManager;

@RunWith(RobolectricTestRunner.class)
public class AwardDialogTest {

    private AwardDialog open() {
        // ARouter resolves the path to a new fragment instance. The cast fails if the route maps
        // to another type.
        AwardDialog dialog = (AwardDialog) ARouter.getInstance().build("/libcommon/ralnotix/fm/award").navigation();
        Bundle args = new Bundle();
        // Both argument keys are decoded from empty byte arrays with the numbers 231 and 52. They
        // carry 0.5f and 1.
        args.putFloat(TextDecoder.decode(new byte[]{}, 231), 0.5f);
        args.putInt(TextDecoder.decode(new byte[]{}, 52), 1);
        dialog.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog.show(activity.getSupportFragmentManager(), "award");
        // Idling runs the pending fragment transaction and the dialog's view setup, which is where
        // the first test's exception surfaces.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void theAwardRouteShowsTheAmountUntilTheHiddenPriceColour() {
        // the price text is coloured with a hidden colour string, which Color.parseColor refuses
        assertThrows(IllegalArgumentException.class, this::open);
    }

    @Test
    public void theCloseButtonCountsDownBeforeItCanBeUsed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Inflating with no parent tests the close view apart from any dialog.
        AwardBinding binding = AwardBinding.inflate(activity.getLayoutInflater(), null, false);
        CountDownCloseView close = binding.actionButton;

        assertFalse(close.isEnabled());
        assertEquals(View.GONE, close.closeIcon.getVisibility());
        // After four seconds of looper time the countdown has finished: the button is enabled, the
        // icon is visible and the countdown text is gone.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(close.isEnabled());
        assertEquals(View.VISIBLE, close.closeIcon.getVisibility());
        assertEquals(View.GONE, close.countDownText.getVisibility());
    }

    @Test
    public void theAwardDialogIsNotShownOffline() {
        UpdateManager.enabled = false;
        try {
            AwardDialog dialog = open();
            // With the switch off, the dialog neither creates its Dialog nor stays added.
            assertNull(dialog.getDialog());
            assertFalse(dialog.isAdded());
        } finally {
            UpdateManager.enabled = true;
        }
    }
}
