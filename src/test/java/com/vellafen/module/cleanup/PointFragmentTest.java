/*
 * Opens the screen behind the "/cl/fragment/point" route with location permissions denied. It
 * checks that the view model's list of failing checks, the adapter and the count text all agree.
 * The list is filled asynchronously, so the test polls until the LiveData holds a value before
 * reading it.
 */
package com.vellafen.module.cleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vellafen.module.cleanup.ui.point.PointFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PointFragmentTest {

    static PointFragment show() {
        // show() does not idle after the commit; waitForList does that while polling.
        PointFragment fragment = (PointFragment) ARouter.getInstance().build("/cl/fragment/point").navigation();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    static void waitForList(PointFragment fragment) throws InterruptedException {
        // A null value means the list is not loaded yet; polls for up to 500 × 20 ms = 10 s of
        // real time, idling the looper each pass so posted results get delivered.
        for (int i = 0; i < 500 && fragment.getViewModel().getItems().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The extra 100 ms lets the adapter and the count view catch up after the value arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void theRouteListsTheFailingChecksWithTheirCount() throws Exception {
        // Denied before the screen opens, so the checks are computed without location access.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        PointFragment fragment = show();
        waitForList(fragment);

        int count = fragment.getViewModel().getItems().getValue().size();
        assertTrue(count > 0);
        // The adapter and the count text must both match the view model's list size.
        assertEquals(count, fragment.getAdapter().getItemCount());
        assertEquals(String.valueOf(count), fragment.getBinding().countView.getText().toString());
    }
}
