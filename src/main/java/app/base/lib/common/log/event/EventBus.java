/*
 * Keeps one shared instance that holds the application context handed to init, for other code to
 * read later.
 */
package app.base.lib.common.log.event;

import android.content.Context;


public final class EventBus {
    public static final EventBus instance = new EventBus();
    public Context context;

    public final void init(Context context) {
        // Stores the application context rather than the one passed in, so a short-lived activity
        // context is not held here.
        this.context = context.getApplicationContext();
    }
}
