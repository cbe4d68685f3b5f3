/*
 * Opens SleepTimerDialog from its factory and checks that the timer mode in KvStore drives the
 * seek bar and three option rows both ways. The stored mode sets the bar's progress and selects
 * one row. Moving the bar writes the mode at once and moves the selection. Confirm dismisses the
 * dialog, and a reopened dialog reads back the saved mode. MMKV is initialized before each test,
 * ahead of any KvStore call.
 */
package app.ui.sleeptimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.store2.KvStore;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SleepTimerDialogTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    private SleepTimerDialog open(FragmentActivity activity) {
        SleepTimerDialog dialog = SleepTimerDialog.Companion.create();
        dialog.show(activity.getSupportFragmentManager(), "sleep");
        // Running the pending transaction now means binding is ready when open returns.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void chosenTimerModeIsKeptAndReadBack() {
        // Stored before opening, so the dialog reads 1 as it is created.
        KvStore.PROVIDER.getInstance().setTimerMode(1);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SleepTimerDialog dialog = open(activity);
        assertEquals(1, dialog.binding.seekBar.getProgress());
        // Progress 1 selects the second row and 2 the third: one row per step, with only the
        // matching row selected.
        assertTrue(dialog.binding.secondOptionLayout.isSelected());
        assertFalse(dialog.binding.firstOptionLayout.isSelected());

        dialog.binding.seekBar.setProgress(2);
        // The mode is written as the progress changes, before any confirm.
        assertEquals(2, KvStore.PROVIDER.getInstance().getTimerMode());
        assertTrue(dialog.binding.thirdOptionLayout.isSelected());
        assertFalse(dialog.binding.secondOptionLayout.isSelected());

        dialog.binding.seekBar.setProgress(0);
        dialog.binding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, KvStore.PROVIDER.getInstance().getTimerMode());
        // After confirm the fragment no longer holds a Dialog, so it was dismissed.
        assertNull(dialog.getDialog());

        SleepTimerDialog reopened = open(activity);
        // A new dialog on the same activity reads back the saved 0.
        assertEquals(0, reopened.binding.seekBar.getProgress());
    }
}
