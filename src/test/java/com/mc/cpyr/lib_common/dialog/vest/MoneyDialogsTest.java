package com.mc.cpyr.lib_common.dialog.vest;

import static org.junit.Assert.assertEquals;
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
import app.zenderen.anim.CacheMode;
import app.zenderen.anim.OverlayController;

@RunWith(RobolectricTestRunner.class)
public class MoneyDialogsTest {

    static Throwable rootCause(Throwable t) {
        while (t.getCause() != null) {
            t = t.getCause();
        }
        return t;
    }

    // The dialog's layout holds the cash progress view, whose bound layout the lib_common mapper accepts only under a
    // hidden tag: inflating stops there.
    private void assertRouteStopsAtTheCashProgressTag(String path, Class<?> dialogClass) {
        Object page = ARouter.getInstance().build(path).navigation();
        assertEquals(dialogClass, page.getClass());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Throwable error = assertThrows(RuntimeException.class, () -> {
            ((DialogFragment) page).show(activity.getSupportFragmentManager(), "money");
            ShadowLooper.idleMainLooper();
        });
        Throwable root = rootCause(error);
        assertTrue(root instanceof IllegalArgumentException);
        assertTrue(root.getMessage().endsWith("layout/libcommon_layout_cash_progress_0"));
    }

    @Test
    public void theRedPacketRouteStopsAtTheCashProgressTag() {
        assertRouteStopsAtTheCashProgressTag("/libcommon/ralnotix/fm/red_packet_award/dialog", RedPacketDialog.class);
    }

    @Test
    public void theVideoMoneyTaskRouteStopsAtTheCashProgressTag() {
        assertRouteStopsAtTheCashProgressTag("/libcommon/ralnotix/fm/video/dialog", MoneyTaskDialog.class);
    }

    @Test
    public void theWithdrawRouteAndTheRalnotixViewStopAtTheirBindingTags() {
        assertRouteStopsAtTheCashProgressTag("/ralnotix/fmt/withdraw", WithdrawCashDialog.class);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Throwable error = assertThrows(IllegalArgumentException.class,
                () -> new RalnotixHolder().attachTo(activity, new FrameLayout(activity)));
        assertTrue(error.getMessage().endsWith("layout/libcommon_fragment_header_0"));
    }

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
        OverlayController.environment = CacheMode.PRELOAD;
        try {
            MoneyTaskDialog dialog = new MoneyTaskDialog();
            MoneyTaskDialog.dispatchAction(dialog, CacheAction.SHOWN);
            MoneyTaskDialog.dispatchAction(dialog, CacheAction.COMPLETED);
            assertEquals(Arrays.asList("onRewardReceived", "onCachePreload"), events.logged);
        } finally {
            EventDispatcher.listeners.remove(events);
            OverlayController.environment = null;
        }
    }
}
