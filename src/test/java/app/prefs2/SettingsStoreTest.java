/*
 * Checks that the SettingsStore launch counters outlast a restart: values written through the
 * shared instance are read by a new SettingsStore after MMKV is initialized again.
 */
package app.prefs2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void launchCountsWrittenBeforeARestartAreReadAfterIt() {
        SettingsStore before = SettingsStore.Companion.getInstance();
        // Increments whatever was stored before, so the test compares with the value read back
        // rather than a fixed number.
        before.setLaunchCount(before.getLaunchCount() + 1);
        before.setLastLaunchCount(7);
        int launches = before.getLaunchCount();

        Application restarted = RuntimeEnvironment.getApplication();
        // The restart is a second MMKV initialization for the same application, followed by a new
        // store reading the same data.
        MMKV.initialize(restarted);
        SettingsStore after = new SettingsStore();

        assertEquals(launches, after.getLaunchCount());
        assertEquals(7, after.getLastLaunchCount());
    }
}
