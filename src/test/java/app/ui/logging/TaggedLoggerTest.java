/*
 * Runs TaggedLogger against Robolectric's ShadowLog. Each line comes out as tag, comma, message at
 * its own level, and the default-argument log call lands at DEBUG. Turning the shared AppLogger
 * off stops output, and tearDown turns it on again for later tests.
 */
package app.ui.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaggedLoggerTest {

    @After
    public void tearDown() {
        AppLogger.COMPANION.getInstance().setEnabled(true);
    }

    private static List<ShadowLog.LogItem> printed(String text) {
        // Matches on message text alone, so a line counts whatever tag Log received it under.
        return ShadowLog.getLogs().stream().filter(item -> item.msg != null && item.msg.contains(text)).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void taggedLinesReachTheLogAtTheirLevelUntilDisabled() {
        TaggedLogger logger = new TaggedLogger();
        logger.warn("load", "first-line", null);
        // In Kotlin's default-argument bridge, mask 4 sets bit 2, so the third argument is treated
        // as defaulted and the value passed there is replaced by its default.
        TaggedLogger.log$default(logger, "load", "second-line", new IllegalStateException(), 4, null);

        List<ShadowLog.LogItem> first = printed("load,first-line");
        assertEquals(1, first.size());
        assertEquals(Log.WARN, first.get(0).type);
        assertEquals(1, printed("load,second-line").size());
        assertEquals(Log.DEBUG, printed("load,second-line").get(0).type);

        // The switch sits on the shared AppLogger instance, so it silences every TaggedLogger, not
        // just this one.
        AppLogger.COMPANION.getInstance().setEnabled(false);
        logger.error("load", "third-line", null);
        assertTrue(printed("load,third-line").isEmpty());
    }
}
