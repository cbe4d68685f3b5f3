/*
 * Tests for the MMKV-backed settings store. The first test draws the default entry many times and
 * expects exactly three modes to appear. The second writes poll options under a key and reads them
 * back through the store's reactive results, blocking on each.
 */
package app.settings.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.EnumSet;

import app.award.ui.dialog.Mode;
import app.settings.model.PollOptions;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    @Before
    public void setUp() {
        // MMKV must be initialized with a context before a store uses it, and doing it before each
        // test makes test order irrelevant.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void defaultEntryIsOneOfTheThreeWeightedModes() {
        SettingsStore store = new SettingsStore();
        EnumSet<Mode> seen = EnumSet.noneOf(Mode.class);
        // Three hundred draws make it very unlikely that any of the weighted modes never shows up,
        // and the set must end up holding those three and nothing else.
        for (int i = 0; i < 300; i++) {
            seen.add(store.getDefaultEntry());
        }
        assertEquals(EnumSet.of(Mode.FIRST, Mode.SECOND, Mode.THIRD), seen);
    }

    @Test
    public void pollOptionsAreStoredAndFoundByKey() {
        SettingsStore store = new SettingsStore();
        // blockingGet waits for the write to complete, so the read that follows sees the record.
        store.putEntry("poll", new PollOptions(7, true)).blockingGet();

        PollOptions found = store.findRecord("poll").blockingGet();
        assertEquals(7, found.getLimit());
        assertTrue(found.enabled);
    }
}
