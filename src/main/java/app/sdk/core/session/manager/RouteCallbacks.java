/*
 * Holds one app-wide foreground listener in a volatile slot. Setting the slot replaces the
 * previous listener, and null clears it.
 */
package app.sdk.core.session.manager;

public final class RouteCallbacks {
    public static final RouteCallbacks INSTANCE = new RouteCallbacks();
    public volatile Listener callback;

    public final Listener getCallback() {
        return callback;
    }

    public final void setCallback(Listener callback) {
        this.callback = callback;
    }

    public interface Listener {
        void onAppForegroundChanged(boolean foreground);
    }
}
