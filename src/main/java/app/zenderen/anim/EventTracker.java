package app.zenderen.anim;

import android.view.View;

import app.ui.zoom.anim.MessageToast;

public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    /**
     * Calls {@link #track(String, View, boolean)} with defaults:
     * {@code view} is null when bit 2 of {@code mask} is set,
     * {@code isSuccess} is false when bit 4 is set.
     */
    public static void track$default(EventTracker instance, String str, View view, boolean isSuccess, int mask, Object marker) {
        if ((mask & 2) != 0) {
            view = null;
        }
        if ((mask & 4) != 0) {
            isSuccess = false;
        }
        instance.track(str, view, isSuccess);
    }

    /**
     * Passes the message on to {@link MessageToast#showToast}; {@code view} and {@code isSuccess} are not used.
     */
    public final void track(String str, View view, boolean isSuccess) {
        MessageToast.showToast(str);
    }
}
