/*
 * Tests for the root checker's gates: whether it is enabled, available and compatible, which
 * strategy number it returns, and what a false result does to the session and to the event log.
 * The ROM name, the limited flag, the remote settings and the remote values are shared singletons.
 * The class therefore keeps the ROM name as it was when the test instance was built, and tearDown
 * puts all four back after each test.
 */
package app.security.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.sdk.common.core.EventReporter;
import app.sdk.common.core.RomInfo;
import app.sdk.common.core.config.ConfigSettings;
import app.sdk.common.core.config.RemoteConfig;
import app.sdk.common.core.config.switches.FeatureSwitches;
import app.sdk.common.core.session.SessionManager;
import app.strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class RootCheckerTest {
    /**
     * JUnit builds a new instance for each test, so this holds the ROM name as it was before that
     * test changed it.
     */
    final String romName = RomInfo.INSTANCE.romName;

    @After
    public void tearDown() {
        RomInfo.INSTANCE.romName = romName;
        RomInfo.INSTANCE.limited = false;
        // Clearing the remote settings and values leaves no remote input for the next test.
        RemoteConfig.INSTANCE.settings = null;
        RemoteConfig.INSTANCE.values.clear();
    }

    @Test
    public void plainDeviceIsEnabledAvailableAndKeepsTheDefaultStrategy() {
        RootChecker checker = new RootChecker();
        assertTrue(checker.isEnabled());
        assertTrue(checker.isAvailable());
        assertTrue(checker.isCompatible());
        // With no remote values and an unlimited ROM, the strategy is 2.
        assertEquals(2, checker.getStrategy());
        int resets = SessionManager.INSTANCE.resets;
        // A false result must reset the session exactly once and must append an event equal to the
        // decoded string as the newest entry.
        checker.onResult(false);
        assertEquals(resets + 1, SessionManager.INSTANCE.resets);
        assertEquals(StringDecoder.decode(new byte[]{}, 211), EventReporter.INSTANCE.events.get(EventReporter.INSTANCE.events.size() - 1));
    }

    @Test
    public void markedRomRemoteSwitchesAndFirstHoursWindow() {
        RootChecker checker = new RootChecker();
        // With the ROM renamed to the decoded marker and no remote settings, the checker turns
        // off.
        RomInfo.INSTANCE.romName = StringDecoder.decode(new byte[]{}, 48);
        assertFalse(checker.isEnabled());

        // remote settings decide before the ROM marker does
        RemoteConfig.INSTANCE.settings = new ConfigSettings(true, new FeatureSwitches(true, false, true));
        // With these settings present the checker is enabled again, but isFeatureEnabled stays
        // false.
        assertTrue(checker.isEnabled());
        assertFalse(checker.isFeatureEnabled());

        // strategy 3 within the remote number of hours after the first launch; a limited ROM always gets 2
        RemoteConfig.INSTANCE.values.put(StringDecoder.decode(new byte[]{}, 45), "1");
        // The stored string value under the decoded key moves the strategy from 2 to 3 for this
        // run.
        assertEquals(3, checker.getStrategy());
        RomInfo.INSTANCE.limited = true;
        assertEquals(2, checker.getStrategy());
    }
}
