package app.config2;

import com.app.core.route.holder.callback.ConsentCallback;
import com.app.core.route.holder.callback.ReadyCallback;

import app.sdk.core.session.manager.RouteCallbacks;

/**
 * Holds the start listeners: the ready callback (the start gate passed or not) and the consent callback
 * (the privacy agreement accepted or not).
 */
public final class RouteHolder {
    public static final RouteHolder INSTANCE = new RouteHolder();
    public volatile ReadyCallback callback;
    public volatile ConsentCallback extras;

    public final RouteHolder getInstance() {
        return this;
    }

    // The session callbacks the host's foreground changes go to.
    public final RouteCallbacks resolveName() {
        return RouteCallbacks.INSTANCE;
    }

    public final void setCallback(ReadyCallback callback) {
        this.callback = callback;
    }

    public final void setExtras(ConsentCallback extras) {
        this.extras = extras;
    }

    public final void notifyReady(boolean ready) {
        ReadyCallback it = callback;
        if (it != null) {
            it.onReady(ready);
        }
    }

    public final void notifyConsent(boolean accepted) {
        ConsentCallback it = extras;
        if (it != null) {
            it.onConsent(accepted);
        }
    }
}
