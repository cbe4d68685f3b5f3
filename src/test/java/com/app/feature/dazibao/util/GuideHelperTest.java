/*
 * Tests the two overlays built by the guide helper on a fragment activity. The highlight guide has
 * separate listeners for the target, the mask and the close icon. The finger guide dismisses
 * itself on the first tap. Taps are sent as down/up MotionEvent pairs to the mask view at computed
 * points. Every listener appends to one events list, so the order of callbacks is asserted as a
 * single string.
 */
package com.app.feature.dazibao.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.mc.cpyr.guide.Guide;

import app.base.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuideHelperTest {

    /**
     * JUnit builds a new instance for each test method, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    private FragmentActivity activity;
    private View target;

    private void openScreen() {
        // The application is placed in the shared holder before any screen or guide is built.
        AppContextHolder.INSTANCE.setApplication(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        target = new View(activity);
        // The 200x100 target sits at (100, 300) inside the root, so its centre lies 100 and 50
        // from its own top-left corner.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(200, 100);
        params.leftMargin = 100;
        params.topMargin = 300;
        root.addView(target, params);
        activity.setContentView(root);
        // Running the main looper completes layout, so window locations read later are real.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View.OnClickListener record(String name) {
        return v -> events.add(name);
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 10 ms apart, make one tap. Both events are created
        // with meta state 0.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
    }

    private float[] centreOfTarget(Guide guide) {
        int[] t = new int[2];
        int[] m = new int[2];
        target.getLocationInWindow(t);
        guide.maskView.getLocationInWindow(m);
        // Converts the target's centre to mask-local coordinates: the target's window position,
        // minus the mask's window position, plus half of 200x100. For example, a target at window
        // (100, 300) and a mask at (0, 0) give a tap at (200, 350).
        return new float[]{t[0] - m[0] + 100f, t[1] - m[1] + 50f};
    }

    @Test
    public void highlightGuideRoutesClicksAndIsDismissed() {
        openScreen();
        Guide guide = GuideHelper.INSTANCE.createGuideWithListeners(activity, target,
                record("target"), record("mask"), record("close"),
                shown -> events.add("shown"), dismissed -> events.add("dismissed"));
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        assertTrue(guide.isShowing());
        // The mask must be the topmost child of the decor view.
        assertEquals(guide.maskView, decor.getChildAt(decor.getChildCount() - 1));

        float[] centre = centreOfTarget(guide);
        tap(guide.maskView, centre[0], centre[1]);
        // A tap at the target centre fires the target listener, and a tap at (5, 5) outside the
        // target fires the mask listener. Neither tap closes the highlight guide.
        tap(guide.maskView, 5f, 5f);
        assertTrue(guide.isShowing());
        // The icon inside the second component view is the close control, and clicking it logs
        // "close".
        guide.maskView.componentViews.get(1).findViewById(
                net.kandroidlua.fectspower.exy.rql.R.id.guide_item_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        guide.dismiss();
        assertFalse(guide.isShowing());
        assertEquals("[shown, target, mask, close, dismissed]", events.toString());
    }

    @Test
    public void fingerGuideDismissesItselfOnTheFirstTap() {
        openScreen();
        Guide guide = GuideHelper.INSTANCE.createGuide(activity, target, record("target"),
                shown -> events.add("shown"), dismissed -> events.add("dismissed"));
        shadowOf(Looper.getMainLooper()).idle();
        // On the finger guide a tap outside the target dismisses it without calling the target
        // listener.
        tap(guide.maskView, 5f, 5f);
        assertFalse(guide.isShowing());
        assertEquals("[shown, dismissed]", events.toString());

        events.clear();
        // Null shown and dismissed listeners are accepted. Here a tap on the target centre both
        // calls the target listener and dismisses the guide.
        Guide again = GuideHelper.INSTANCE.createGuide(activity, target, record("target"), null, null);
        shadowOf(Looper.getMainLooper()).idle();
        float[] centre = centreOfTarget(again);
        tap(again.maskView, centre[0], centre[1]);
        assertFalse(again.isShowing());
        assertEquals("[target]", events.toString());
    }
}
