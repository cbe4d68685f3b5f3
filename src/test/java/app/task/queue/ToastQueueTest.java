/*
 * Tests the singleton toast queue and the jobs it runs. Jobs run one at a time, highest priority
 * first, and a queued job waits while another one is showing. Toaster.show goes through the queue,
 * so its toasts follow one another. clearAll drops pending jobs and marks them with state 3. A job
 * runs its action at most once and throws if it has no action. The queue is cleared before and
 * after each test, because its state would otherwise carry over between tests.
 */
package app.task.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.base.AppContextHolder;
import app.ui.toast.Toaster;
import kotlin.UninitializedPropertyAccessException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastQueueTest {

    @Before
    public void setUp() {
        // The application is set in the context holder before any toast is built, and the queue is
        // emptied so that no job from an earlier test is still waiting.
        AppContextHolder.INSTANCE.setApplication(RuntimeEnvironment.getApplication());
        ToastQueue.INSTANCE.clearAll();
    }

    @After
    public void tearDown() {
        ToastQueue.INSTANCE.clearAll();
    }

    private static Job toastJob(String text, int priority) {
        Job job = new Job(text, priority);
        job.setAction(() -> Toaster.instance.showToast(text, 17, 0));
        return job;
    }

    private static String latestToastText() {
        // Reads the text of the most recent toast Robolectric recorded, taking that toast's view
        // to be a TextView.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private static void idle(long millis) {
        // Advances the main looper's clock, so posted delays expire and their work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void toastsAreShownOneAtATimeHighestPriorityFirst() {
        Job low = toastJob("low", 1);
        Job high = toastJob("high", 5);
        ToastQueue.INSTANCE.enqueue(low);
        ToastQueue.INSTANCE.enqueue(high);

        // Only one toast is shown right away, and it is the higher-priority one even though it was
        // enqueued second.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("high", latestToastText());

        // the low-priority toast's delay passes while the high one is still queued: it waits
        idle(200);
        assertEquals(1, ShadowToast.shownToastCount());

        // Cancelling the shown job by its id frees the queue, so after the next delay the
        // low-priority toast appears.
        ToastQueue.INSTANCE.cancelById(high.getId());
        idle(200);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("low", latestToastText());
    }

    @Test
    public void toasterShowsItsToastsThroughTheQueueOneAfterTheOther() {
        Toaster.instance.show("first");
        Toaster.instance.show("second");
        Toaster.instance.show("third");
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("first", latestToastText());

        // Each 2100 ms wait is long enough for the current toaster toast to end and the next one
        // to be shown, one per wait.
        idle(2100);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("second", latestToastText());

        idle(2100);
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("third", latestToastText());
    }

    @Test
    public void clearAllDropsPendingToasts() {
        Job low = toastJob("low", 1);
        ToastQueue.INSTANCE.enqueue(low);
        ToastQueue.INSTANCE.clearAll();
        idle(200);

        assertEquals(0, ShadowToast.shownToastCount());
        // After clearAll the job's state is 3 and it never ran, so no toast was shown.
        assertEquals(3, low.getState());
        assertTrue(ToastQueue.INSTANCE.getQueue().isEmpty());
    }

    @Test
    public void jobRunsItsActionOnceAndNeedsOne() {
        List<String> runs = new ArrayList<>();
        Job job = new Job("once", 2);
        job.setAction(() -> runs.add("run"));
        // The second run does nothing, and the state after the first run is 2.
        job.run();
        job.run();
        assertEquals(1, runs.size());
        assertEquals(2, job.getState());

        Job noAction = new Job("none", 2);
        try {
            noAction.run();
            // This line is reached only if run returns normally, which turns a missing exception
            // into a test failure.
            throw new AssertionError("a job without an action must fail");
        } catch (UninitializedPropertyAccessException expected) {
            // the lateinit action was never set
        }
    }
}
