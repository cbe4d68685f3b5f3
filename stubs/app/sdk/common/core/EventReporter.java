// Stand-in for the host SDK's event reporter: keeps the events it is given.
package app.sdk.common.core;

import java.util.ArrayList;
import java.util.List;

public final class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();
    public final List<String> events = new ArrayList<>();

    public void report(String event) {
        events.add(event);
    }
}
