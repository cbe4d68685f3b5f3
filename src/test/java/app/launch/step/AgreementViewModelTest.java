/*
 * Checks that postLoadAgreeConfig answers its callback exactly once. It answers after the given
 * wait when no config arrives, or early when the config-loaded event fires, after which the wait
 * no longer answers. Time moves forward by idling the main looper for set spans.
 */
package app.launch.step;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import analytics.throttle.AppProxy;

@RunWith(RobolectricTestRunner.class)
public class AgreementViewModelTest {

    @Test
    public void answersOnceAfterTheWaitWhenNoConfigArrives() {
        List<Boolean> results = new ArrayList<>();
        new AgreementViewModel().postLoadAgreeConfig(1500L, results::add);

        // With a 1500 ms wait, 1000 ms is too early for an answer and 2000 ms in total is past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(0, results.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, results.size());
    }

    @Test
    public void configEventAnswersEarlyAndStopsTheWait() {
        List<Boolean> results = new ArrayList<>();
        new AgreementViewModel().postLoadAgreeConfig(1500L, results::add);

        AppProxy.INSTANCE.getConfigLoadedEvent().post("loaded");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, results.size());
        // Another 3000 ms runs well past the 1500 ms wait and brings no second answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, results.size());
    }
}
