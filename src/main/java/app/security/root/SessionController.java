/*
 * Foreground listener that forwards each foreground change to the route callback from RouteHolder,
 * when one exists. When the app goes to the background, it then notifies AppLifecycle.
 */
package app.security.root;

import app.base.lifecycle.state.AppLifecycle;
import app.sdk.core.session.manager.RouteCallbacks;
import app.config2.RouteHolder;
import app.strings.codec.ByteStringDecoder;

public final class SessionController implements AppLifecycle.ForegroundListener {
    public static final class Marker {}

    static {
        ByteStringDecoder.decode(new byte[]{},
                95);
    }

    @Override
    public void onForegroundChanged(boolean foreground) {
        RouteCallbacks.Listener callback = RouteHolder.INSTANCE.resolveName()
                .getCallback();
        if (callback != null) {
            callback.onAppForegroundChanged(foreground);
        }
        // This runs after the route callback, so the callback hears about the background change
        // before AppLifecycle's onBackground runs.
        if (!foreground) {
            AppLifecycle.getInstance().onBackground();
        }
    }
}
