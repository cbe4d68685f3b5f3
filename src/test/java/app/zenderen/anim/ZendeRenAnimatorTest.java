/*
 * Plays the coin burst between two anchor views in a real activity. The child count of the root
 * shows each coin being added and later removed. A recording callback checks that the whole burst
 * reports one start and one success. Main-looper time is advanced by hand so every animator runs
 * to its end.
 */
package app.zenderen.anim;

import static org.junit.Assert.assertEquals;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ZendeRenAnimatorTest {

    @Test
    public void aBurstFliesEachCoinAndOnlyTheFirstReportsAndEveryCoinIsRemoved() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View from = new View(activity);
        View to = new View(activity);
        // Both anchors are fixed 40x40 children, so the root starts with two children.
        root.addView(from, new FrameLayout.LayoutParams(40, 40));
        root.addView(to, new FrameLayout.LayoutParams(40, 40));
        activity.setContentView(root);
        List<String> calls = new ArrayList<>();
        SharedElementTransition.TransitionCallback callback = new SharedElementTransition.TransitionCallback() {
            public void onStart(Animator animator) { calls.add("start"); }
            public void onSuccess(Animator animator) { calls.add("success"); }
            public void onFailure(Animator animator) { calls.add("failure"); }
            public void update(float fraction) { }
        };

        // A burst of three coins adds three temporary children, so 2 + 3 = 5.
        ZendeRenAnimator.INSTANCE.playBurst(root, from, to, 3, callback);
        assertEquals(5, root.getChildCount());
        // Two seconds of looper time let every coin animation finish and remove its view, which
        // brings the count back to 2.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals(2, root.getChildCount());
        // Only one coin reports to the callback: exactly start then success, with no failure and
        // no extra calls from the other two coins.
        assertEquals(2, calls.size());
        assertEquals("start", calls.get(0));
        assertEquals("success", calls.get(1));

        // A count of zero adds no coin views, so the child count stays at 2.
        ZendeRenAnimator.INSTANCE.playBurst(root, from, to, 0, callback);
        assertEquals(2, root.getChildCount());
    }
}
