/*
 * Takes the sink of TrackerHandle.DEFAULT once, when the class initialises, and keeps it in a
 * static field named getAppVersion.
 */
package app.security.root;

import app.config2.TrackerHandle;

public final class FragmentNavigator {
    public static final TrackerHandle getAppVersion = TrackerHandle.DEFAULT.getSink();
}
