/*
 * Tests the award countdown dialogs and DialogHelper; each dialog's showForResult returns an
 * observable of a result code, which the tests collect into a list. CountdownDialogFragment emits
 * -1 after its action button is clicked. CountdownDialogFragment2 counts down on the computation
 * scheduler, replaced here by a TestScheduler, and emits -2 on close or cancel. DialogHelper shows
 * a dialog only while UpdateManager.enabled is true and otherwise shows a toast; the gold and
 * double award dialogs are expected to throw while being shown.
 */
package app.award.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import app.ui.config.UpdateManager;
import app.zenderen.anim.AwardState;
import app.zenderen.anim.CacheMode;
import app.zenderen.anim.OverlayController;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class CountdownDialogsTest {

    /**
     * Each call builds a fresh activity, so no two dialogs share a fragment manager across tests.
     */
    private FragmentActivity activity() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void theCountdownDialogAsksForTheRewardVideoAndFinishesWhenItCloses() {
        // Both values are static, so they are set explicitly before the dialog reads them.
        OverlayController.INSTANCE.setState(AwardState.DEFAULT);
        OverlayController.environment = CacheMode.DEFAULT;
        List<Integer> results = new ArrayList<>();
        // The 3 given here is the count the text is later expected to end with.
        CountdownDialogFragment dialog = CountdownDialogFragment.instance.newInstance(3);
        dialog.showForResult(activity().getSupportFragmentManager(), "countdown").subscribe(results::add);
        ShadowLooper.idleMainLooper();
        // the count handed to newInstance is read back under the key it was written under
        assertTrue(dialog.getBinding().countText.getText().toString().endsWith("3"));

        dialog.getBinding().actionButton.performClick();
        ShadowLooper.idleMainLooper();

        // The button disables itself after one click, so only a single -1 is emitted.
        assertFalse(dialog.getBinding().actionButton.isEnabled());
        assertEquals(1, results.size());
        assertEquals(-1, (int) results.get(0));
    }

    @Test
    public void theCloseButtonAppearsWhenTheCountdownRunsOutAndClosesWithMinusTwo() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Every request for the computation scheduler gets the test clock, so time moves only with
        // triggerActions and advanceTimeBy; the reset in finally restores the default schedulers
        // for other tests.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            countDownToTheCloseButton(clock);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    private void countDownToTheCloseButton(TestScheduler clock) throws Exception {
        List<Integer> results = new ArrayList<>();
        CountdownDialogFragment2 dialog = CountdownDialogFragment2.FACTORY.newInstance();
        dialog.showForResult(activity().getSupportFragmentManager(), "countdown2").subscribe(results::add);
        ShadowLooper.idleMainLooper();
        // The close button stays hidden while the count runs.
        assertEquals(View.GONE, dialog.getBinding().closeButton.getVisibility());
        // the ticks are subscribed to on an io thread: wait until their first one is scheduled
        for (int i = 0; i < 500 && !"3".equals(dialog.getBinding().countdownText.getText().toString()); i++) {
            Thread.sleep(20);
            // triggerActions runs what is due at the current virtual time without moving the
            // clock, and idling the main looper delivers the text update; the loop gives up after
            // 500 tries of 20 ms.
            clock.triggerActions();
            ShadowLooper.idleMainLooper();
        }
        assertEquals("3", dialog.getBinding().countdownText.getText().toString());

        // Three virtual seconds run the count from 3 to its end: the text is cleared and the close
        // button shown.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, dialog.getBinding().closeButton.getVisibility());
        assertEquals("", dialog.getBinding().countdownText.getText().toString());

        dialog.getBinding().closeButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(-2, (int) results.get(0));
    }

    @Test
    public void dialogsAreShownOnlyWhenTheNetworkIsAvailable() {
        FragmentActivity activity = activity();
        DialogHelper helper = new DialogHelper(activity);
        List<Integer> results = new ArrayList<>();
        // enabled is static; false stands for the offline case and is restored in finally.
        UpdateManager.enabled = false;
        try {
            helper.runWhenNetworkAvailable(CountdownDialogFragment2.FACTORY.newInstance(), activity.getSupportFragmentManager(), "offline", code -> {
                results.add(code);
                return Unit.INSTANCE;
            });
            ShadowLooper.idleMainLooper();
            // Offline, no fragment is added under the tag and the network error string is toasted,
            // while the result callback gets nothing.
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("offline"));
            assertEquals(activity.getString(app.ui.base.ids.LayoutIds.network_cnn_err), ShadowToast.getTextOfLatestToast());
        } finally {
            UpdateManager.enabled = true;
        }

        CountdownDialogFragment2 dialog = CountdownDialogFragment2.FACTORY.newInstance();
        helper.runWhenNetworkAvailable(dialog, activity.getSupportFragmentManager(), "online", code -> {
            results.add(code);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isAdded());
        // Cancel yields -2 through the helper's callback, the only result because the offline
        // attempt produced none.
        dialog.getBinding().cancelButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, results.size());
        assertEquals(-2, (int) results.get(0));
    }

    @Test
    public void theGoldAndDoubleAwardDialogsStopAtTheirHiddenStrings() {
        FragmentActivity activity = activity();
        // the gold text is split at a hidden separator, which is never found
        assertThrows(IndexOutOfBoundsException.class, () -> {
            GoldDialogFragment.Companion.newInstance(2f).show(activity.getSupportFragmentManager(), "gold");
            ShadowLooper.idleMainLooper();
        });
        // the total is coloured with a hidden colour string
        assertThrows(IllegalArgumentException.class, () -> {
            AwardDialog.Companion.newInstance(2f).show(activity.getSupportFragmentManager(), "double");
            ShadowLooper.idleMainLooper();
        });
    }
}
