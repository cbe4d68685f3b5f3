/*
 * Forwards named events to EventDispatcher. The static report sends them with a parameter map; the
 * instance report, on the shared reporter, sends them with an empty map.
 */
package lib.feature.dialog.report;

import java.util.Collections;
import java.util.Map;

import analytics.throttle.EventDispatcher;

public final class LaunchRequest {
    public static final LaunchRequest reporter = new LaunchRequest();

    public static void report(String event, Map<String, String> params) {
        EventDispatcher.dispatch(event, params);
    }

    public final void report(String event) {
        EventDispatcher.dispatch(event, Collections.<String, String>emptyMap());
    }
}
