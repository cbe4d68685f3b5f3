/*
 * Tests an event counter whose count and timestamp are kept in MMKV storage and judged against a
 * time window. setUp initializes MMKV before each test, since EventThrottle reads and writes
 * through it.
 */
package analytics.throttle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.storage.prefs.EventPrefs;

@RunWith(RobolectricTestRunner.class)
public class EventThrottleStoreTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void recordedEventsAreCountedAndKeptAcrossARestart() {
        EventThrottle.INSTANCE.recordEvent();
        EventThrottle.INSTANCE.recordEvent();

        // Initializing MMKV again before reading checks that the count survives a fresh
        // initialization.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        EventThrottle.ThrottleState state = EventThrottle.INSTANCE.getState();

        assertEquals(2, state.getCount());
        assertTrue(state.isWithinWindow());
    }

    @Test
    public void aTimeOlderThanTheWindowIsNotRefreshed() {
        long old = System.currentTimeMillis() - 60_000L;
        // Seeds the stored time 60 seconds back, which the final assertion requires to lie outside
        // the window.
        EventPrefs.INSTANCE.putLong(EventThrottle.TIME_KEY, old);

        EventThrottle.INSTANCE.recordEvent();
        EventThrottle.ThrottleState state = EventThrottle.INSTANCE.getState();

        assertEquals(1, state.getCount());
        // No count was stored, so the count starts at 1, and recordEvent keeps the old stored time
        // rather than writing the current one.
        assertEquals(old, state.getTimestamp());
        assertFalse(state.isWithinWindow());
    }
}
