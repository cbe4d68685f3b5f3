/*
 * Checks that gold added through the view raises the value held by the zoom controller singleton,
 * and that the view's text counts up to the formatted new value. It also checks that a newly built
 * controller later reads the same value back, so the value is persisted.
 */
package com.mc.cpyr.lib_common.widgets;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.data.rule.ZoomController;

@RunWith(RobolectricTestRunner.class)
public class MySelfGoldViewTest {

    @Test
    public void addedGoldRaisesTheBalanceAndTheViewCountsUpToItAndANewStartReadsItBack() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MySelfGoldView view = new MySelfGoldView(activity, null);
        activity.setContentView(view);
        ZoomController zoom = ZoomController.COMPANION.getInstance();
        // The first read and the idle come before the baseline, so the baseline is the settled
        // value.
        zoom.currentValue();
        ShadowLooper.idleMainLooper();
        float before = zoom.currentValue();

        view.setGoldNum(5f);
        // Two seconds of looper time let the count-up animation finish.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals(before + 5f, zoom.currentValue(), 0.001f);
        assertEquals(zoom.formatValue(before + 5f), view.getMyselfGold().getText().toString());

        float restarted = 0f;
        // Polls up to 100 times, 100 ms apart, which is about 10 s. Each pass builds a new
        // controller and reads its value until it is within 0.001 of the target. For example, a
        // baseline of 10 waits for 15.
        for (int i = 0; i < 100 && Math.abs(restarted - (before + 5f)) > 0.001f; i++) {
            Thread.sleep(100);
            ZoomController fresh = new ZoomController();
            fresh.currentValue();
            ShadowLooper.idleMainLooper();
            restarted = fresh.currentValue();
        }
        assertEquals(before + 5f, restarted, 0.001f);
    }
}
