/*
 * Checks that PhraseStore saves Metrics and Stamp values to MMKV and reads them back: the stats
 * for createdAt, capacity and hits, the settings through equals. MMKV must be initialized for the
 * application before a store is used.
 */
package app.phrase.impl;

import static org.junit.Assert.assertEquals;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.model.Metrics;
import app.cache.model.Stamp;

@RunWith(RobolectricTestRunner.class)
public class PhraseStoreTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savedStatsAndSettingsAreReadBack() {
        PhraseStore store = new PhraseStore();
        // Only the first three Metrics arguments, 1234, 10 and 3, are compared below.
        store.saveStats(new Metrics(1234L, 10, 3, 1, 2));
        store.saveSettings(new Stamp(2, 3, 99L));

        Metrics stats = store.getStats();
        assertEquals(1234L, stats.createdAt);
        assertEquals(10, stats.capacity);
        assertEquals(3, stats.hits);
        assertEquals(new Stamp(2, 3, 99L), store.getSettings());
    }
}
