/*
 * Checks that CacheStore stores a timestamped entry in MMKV and loads it back, using Limits as a
 * minimal CacheEntry subclass with one int field. Both store and load give single-valued results,
 * which the tests block on with blockingGet.
 */
package app.cache.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheStoreTest {

    public static final class Limits extends CacheEntry {
        public int limit;

        public Limits(long timestamp, int limit) {
            super(timestamp);
            this.limit = limit;
        }
    }

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void storedEntryIsLoadedBackAfterARestart() {
        long now = System.currentTimeMillis();
        CacheStore.instance.store("limits", new Limits(now, 12)).blockingGet();

        // Initializing MMKV again stands in for an app restart, so the value has to come back from
        // storage.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Limits loaded = CacheStore.instance.<Limits>load("limits", Limits.class).blockingGet();

        assertEquals(12, loaded.limit);
        assertEquals(now, loaded.getTimestamp());
    }

    @Test
    public void anEntryFromAnotherDayIsStoredWithTodaysTime() {
        // Two days in milliseconds: 2 * 24 * 3600 * 1000 = 172,800,000, kept as a long by the L
        // suffix.
        long twoDaysAgo = System.currentTimeMillis() - 2 * 24 * 3600 * 1000L;
        CacheStore.instance.store("old", new Limits(twoDaysAgo, 3)).blockingGet();

        Limits loaded = CacheStore.instance.<Limits>load("old", Limits.class).blockingGet();

        assertEquals(3, loaded.limit);
        // The limit survives, but the timestamp is later than the one stored, so the store
        // replaced the old day's time with the current time.
        assertTrue(loaded.getTimestamp() > twoDaysAgo);
    }

    /**
     * A key that was never stored makes blockingGet throw a NullPointerException.
     */
    @Test(expected = NullPointerException.class)
    public void loadingAKeyNeverStoredFails() {
        CacheStore.instance.<Limits>load("absent", Limits.class).blockingGet();
    }
}
