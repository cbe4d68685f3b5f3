/*
 * Tests a watchdog that reports a timeout for an ad dispatch the SDK never answers. Recorder
 * overrides onResult to keep every result in order. The test advances time on Robolectric's paused
 * main looper.
 */
package app.ad.callback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.host.DispatchResult;
import app.cache.table.entry.Pair;

@RunWith(RobolectricTestRunner.class)
public class ConnectionWatchdogTest {

    static final class Recorder extends ConnectionWatchdog {
        final List<DispatchResult> results = new ArrayList<>();

        Recorder() {
            super(new Pair("splash", "video", "k1"), 0L, 2, null);
        }

        @Override
        public void onResult(DispatchResult result, String message) {
            results.add(result);
        }
    }

    @Test
    public void withoutAnSdkAnswerTheWatchdogTimesOutAndEachStateIsDeliveredOnce() {
        Recorder watchdog = new Recorder();
        // After 29 seconds nothing has been reported yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(29000));
        assertEquals(0, watchdog.results.size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // By 30.5 seconds the watchdog has fired: TIMED_OUT, then DISMISSED, each once.
        assertEquals(Arrays.asList(DispatchResult.TIMED_OUT, DispatchResult.DISMISSED), watchdog.results);

        // the SDK answers late: only the state not delivered yet goes on
        watchdog.onReconnect();
        watchdog.onTimeout2();
        shadowOf(Looper.getMainLooper()).idle();
        // TIMED_OUT and DISMISSED are not repeated; only FAILED is added.
        assertEquals(Arrays.asList(DispatchResult.TIMED_OUT, DispatchResult.DISMISSED, DispatchResult.FAILED), watchdog.results);
    }
}
