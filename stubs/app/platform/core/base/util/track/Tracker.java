// Stand-in for the host framework's tracker: keeps the events it is given.
package app.platform.core.base.util.track;

import java.util.ArrayList;
import java.util.List;

public final class Tracker {
    public static final List<String> events = new ArrayList<>();

    public static void track(String event) {
        events.add(event);
    }
}
