/*
 * Tests the swipe-back screen: its swipe layout sits at the top of the window, and a drag closes
 * the activity only when it goes far enough and swiping is enabled. The drag helper replays a full
 * touch gesture and then lets the settle animation finish before each check.
 */
package app.swipeback;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SwipeBackActivityTest {

    /**
     * Sends a down at x 5, moves to 40 and then to toX, and lifts at toX, all at y 200 and 10 ms
     * apart; the move to 40 gives the drag a direction before the final position.
     */
    private static void drag(SwipeLayout layout, float toX) {
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 200f, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 40f, 200f, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, toX, 200f, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, toX, 200f, 0));
        // Idling 500 ms lets the posted settle work run, and the extra computeScroll applies any
        // last scroll step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        layout.computeScroll();
    }

    @Test
    public void swipingPastTheThresholdClosesTheScreen() {
        DefaultSwipeBackActivity activity = Robolectric.buildActivity(DefaultSwipeBackActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SwipeLayout layout = activity.getSwipeLayout();
        // The swipe layout is the decor view's first child, so it wraps all of the window's
        // content.
        assertSame(layout, ((ViewGroup) activity.getWindow().getDecorView()).getChildAt(0));
        int width = layout.getWidth();
        assertTrue(width > 0);

        // A drag to 20% of the width stays below the closing threshold, so the activity remains
        // open.
        drag(layout, width * 0.2f);
        assertFalse(activity.isFinishing());

        activity.setSwipeEnabled(false);
        // With swiping disabled, even a drag to 90% of the width leaves the activity open.
        drag(layout, width * 0.9f);
        assertFalse(activity.isFinishing());

        activity.setSwipeEnabled(true);
        // A drag to half the width passes the threshold, which therefore lies above 20% and at or
        // below 50%.
        drag(layout, width * 0.5f);
        assertTrue(activity.isFinishing());
    }
}
