/*
 * Keeps one shared map from action name to its last recorded wall-clock time in milliseconds.
 * ConcurrentHashMap lets receivers record and readers query from different threads.
 */
package com.app.core.lock.receiver.state;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The last time each screen action (screen on/off, user present) was received.
 */
public final class StateManager {
    public static final StateManager INSTANCE = new StateManager();
    public final Map<String, Long> states = new ConcurrentHashMap<>();

    /**
     * Overwrites any earlier stamp, so only the latest time of an action is kept.
     */
    public final void record(String action) {
        states.put(action, System.currentTimeMillis());
    }

    /**
     * Returns 0 for an action that was never recorded or has been cleared.
     */
    public final long lastTime(String action) {
        Long time = states.get(action);
        return time == null ? 0L : time;
    }

    public final void clearAll() {
        states.clear();
    }
}
