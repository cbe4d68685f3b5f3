package com.vimedia.track;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in for the vimedia SDK's TrackManager: keeps the events it is given.
public final class TrackManager {
    public static final TrackManager instance = new TrackManager();
    public final List<Map<String, String>> events = new ArrayList<>();

    public static TrackManager getInstance() {
        return instance;
    }

    public void event(String eventId, HashMap<String, String> params) {
        Map<String, String> event = new HashMap<>(params);
        event.put("event", eventId);
        synchronized (events) {
            events.add(event);
        }
    }
}
