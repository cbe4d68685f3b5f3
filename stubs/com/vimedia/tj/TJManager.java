package com.vimedia.tj;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in for the vimedia analytics SDK's TJManager: keeps the events it is given.
public final class TJManager {
    public static final TJManager instance = new TJManager();
    public final List<Map<String, String>> events = new ArrayList<>();

    public static TJManager getInstance() {
        return instance;
    }

    public void event(Context context, String eventId, HashMap<String, String> params) {
        Map<String, String> event = new HashMap<>(params);
        event.put("event", eventId);
        synchronized (events) {
            events.add(event);
        }
    }
}
