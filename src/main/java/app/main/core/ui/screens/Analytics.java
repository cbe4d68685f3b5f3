/*
 * Sends named events to EventDispatcher with an empty parameter map; logPage and track behave
 * exactly like log. A single shared instance is reachable directly or through
 * Companion.getInstance.
 */
package app.main.core.ui.screens;

import java.util.Collections;

import analytics.throttle.EventDispatcher;

public final class Analytics {
    public static final Companion Companion = new Companion();
    public static final Analytics instance = new Analytics();

    public final void log(String event) {
        EventDispatcher.dispatch(event, Collections.<String, String>emptyMap());
    }

    public final void logPage(String event) {
        log(event);
    }

    public final void track(String event) {
        log(event);
    }

    public static final class Companion {
        public final Analytics getInstance() {
            return Analytics.instance;
        }
    }
}
