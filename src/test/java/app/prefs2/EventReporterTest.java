/*
 * Checks that EventReporter.report sends one event to listeners registered on EventDispatcher and
 * that its parameters carry all five values it was given. Recorder keeps what it receives in
 * static lists, so the test clears them after registering and reads them once report returns.
 */
package app.prefs2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import analytics.throttle.EventDispatcher;
import app.file.opener.TrackingListener;

@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {

    static final class Recorder implements TrackingListener {
        /**
         * Static, so the test can read what the registered instance received without holding a
         * reference to it.
         */
        static final List<String> names = new ArrayList<>();
        static final List<Map<String, String>> params = new ArrayList<>();

        @Override
        public void log(String message) {
            names.add(message);
            // A log call has no parameters, so an empty map keeps names and params the same
            // length.
            params.add(new HashMap<>());
        }

        @Override
        public void track(String category, Map<String, String> parameters) {
            names.add(category);
            params.add(new HashMap<>(parameters));
        }
    }

    @Test
    public void reportedEventReachesRegisteredListenersWithItsFiveValues() {
        EventDispatcher.INSTANCE.addListener(new Recorder());
        // Clearing after registration leaves only what report sends.
        Recorder.names.clear();
        Recorder.params.clear();

        EventReporter.INSTANCE.report("id-1", "cat", "param", "kind", "value");

        assertEquals(1, Recorder.names.size());
        Map<String, String> sent = Recorder.params.get(0);
        assertEquals(5, sent.size());
        assertTrue(sent.values().containsAll(java.util.Arrays.asList("id-1", "cat", "param", "kind", "value")));
    }
}
