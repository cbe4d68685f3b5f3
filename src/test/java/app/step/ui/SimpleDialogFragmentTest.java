/*
 * One test: a dialog created as not cancelable, with no ad cached, emits exactly one result, -2,
 * as soon as the main looper has run its posted work.
 */
package app.step.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SimpleDialogFragmentTest {

    @Test
    public void aDialogMadeNotCancelableWithNoAdCachedClosesAtOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as a step of the step page asks for it: not cancelable
        SimpleDialogFragment dialog = SimpleDialogFragment.factory.create("step-key", false, action -> { });
        List<Integer> results = new ArrayList<>();
        // Every emitted value is collected, so the test can check that exactly one arrives.
        dialog.showDialog(activity.getSupportFragmentManager(), "step").subscribe(results::add);
        // Showing the dialog and answering it happen through posted main-thread work, so the
        // looper must be idled before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertEquals(-2, (int) results.get(0));
    }
}
