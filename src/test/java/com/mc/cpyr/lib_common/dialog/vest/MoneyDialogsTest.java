/*
 * Exercises the money dialogs through their ARouter paths: the red packet dialog's result stream,
 * routes that fail with IllegalArgumentException while colouring text, the ralnotix money view,
 * and the money task dialog's event log. rootCause and assertRouteStopsAtItsHiddenColour share the
 * failure check. They unwrap the exception chain and look for a named method among the stack
 * frames. The event test registers on the global dispatcher and sets a static environment, and
 * restores both in finally.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import analytics.throttle.EventDispatcher;
import app.file.opener.TrackingListener;
import app.cache.table.entry.CacheAction;
import app.ralnotix.view.RalnotixHolder;
import app.ralnotix.view.RalnotixLayout;
import app.zenderen.anim.CacheMode;
import app.zenderen.anim.OverlayController;

@RunWith(RobolectricTestRunner.class)
public class MoneyDialogsTest {

    /**
     * Follows getCause until it is null. For A caused by B caused by C it returns C, and for an
     * exception without a cause it returns the exception itself.
     */
    static Throwable rootCause(Throwable t) {
        while (t.getCause() != null) {
            t = t.getCause();
        }
        return t;
    }

    /**
     * Each call creates and fully sets up a new activity.
     */
    private FragmentActivity activity() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void theRedPacketRouteOpensWithItsCountAndCashProgressAndClosesWithMinusTwo() {
        RedPacketDialog dialog = (RedPacketDialog) ARouter.getInstance()
                .build("/libcommon/ralnotix/fm/red_packet_award/dialog").navigation();
        List<Integer> results = new ArrayList<>();
        // showForResult returns a stream, and every value it emits is appended to results.
        dialog.showForResult(activity().getSupportFragmentManager(), "red").subscribe(results::add);
        ShadowLooper.idleMainLooper();
        // A fresh dialog shows a count starting with 0 and an empty progress bar.
        assertTrue(dialog.getBinding().tvCount.getText().toString().startsWith("0"));
        assertEquals(0, dialog.getBinding().progressView.binding.progressBar.getProgress());

        dialog.getBinding().btnConfirm.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        // Confirming closes the dialog and emits -2, the only value results holds.
        assertEquals(Arrays.asList(-2), results);
    }

    // The cash progress view comes up; the dialog then colours its text with a hidden colour string.
    private void assertRouteStopsAtItsHiddenColour(String path, String method) {
        // The cast to DialogFragment lets any route that yields a dialog fragment share this
        // check.
        DialogFragment page = (DialogFragment) ARouter.getInstance().build(path).navigation();
        FragmentActivity activity = activity();
        // show and idle both run inside the lambda, because the failure happens during setup on
        // the looper. It may arrive wrapped, hence rootCause.
        Throwable error = assertThrows(RuntimeException.class, () -> {
            page.show(activity.getSupportFragmentManager(), "money");
            ShadowLooper.idleMainLooper();
        });
        Throwable root = rootCause(error);
        assertTrue(root instanceof IllegalArgumentException);
        // Only method names are compared, so this proves the colour failure happened inside a call
        // to the named method, whatever its class.
        assertTrue(Arrays.stream(root.getStackTrace()).anyMatch(frame -> frame.getMethodName().equals(method)));
    }

    @Test
    public void theVideoMoneyTaskRouteStopsAtItsHiddenColour() {
        assertRouteStopsAtItsHiddenColour("/libcommon/ralnotix/fm/video/dialog", "setMoneyText");
    }

    @Test
    public void theRalnotixViewShowsTheMoneyAndTheWithdrawRouteStopsAtItsHiddenColour() {
        FragmentActivity activity = activity();
        FrameLayout parent = new FrameLayout(activity);
        RalnotixHolder holder = new RalnotixHolder();
        // attachTo puts the ralnotix layout as the parent's first child, which the cast below
        // depends on.
        holder.attachTo(activity, parent);
        // The money string reaches the text view unchanged: "2.50" reads back as "2.50".
        holder.getRalnotixView().setMoney("2.50");
        assertEquals("2.50", ((RalnotixLayout) parent.getChildAt(0)).binding.moneyTextView.getText().toString());

        assertRouteStopsAtItsHiddenColour("/ralnotix/fmt/withdraw", "showMaxAmount");
    }

    /**
     * A listener that records log messages in order and ignores track calls.
     */
    public static final class Events implements TrackingListener {
        final List<String> logged = new ArrayList<>();

        @Override
        public void log(String message) {
            logged.add(message);
        }

        @Override
        public void track(String category, Map<String, String> parameters) {
        }
    }

    @Test
    public void theMoneyTaskCountsTheRewardOnlyWhenTheVideoCompletes() {
        Events events = new Events();
        EventDispatcher.INSTANCE.addListener(events);
        // The PRELOAD environment is static and is reset to null in finally.
        OverlayController.environment = CacheMode.PRELOAD;
        try {
            MoneyTaskDialog dialog = new MoneyTaskDialog();
            MoneyTaskDialog.dispatchAction(dialog, CacheAction.SHOWN);
            MoneyTaskDialog.dispatchAction(dialog, CacheAction.COMPLETED);
            // The two dispatches together must log exactly these two messages, in this order, and
            // nothing else.
            assertEquals(Arrays.asList("onRewardReceived", "onCachePreload"), events.logged);
        } finally {
            // The listener is removed from the static list so later tests do not feed it.
            EventDispatcher.listeners.remove(events);
            OverlayController.environment = null;
        }
    }
}
