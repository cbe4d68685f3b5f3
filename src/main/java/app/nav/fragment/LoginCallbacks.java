/*
 * Relays lifecycle events of a created screen. A close ends the navigation through the callback's
 * onDone. A click, a show or a failure each dispatch an analytics event, with the route table's
 * map as parameters. Every override runs the base handler first.
 */
package app.nav.fragment;

import app.cache.table.entry.EventListener;
import analytics.throttle.EventDispatcher;
import app.network.values.RouteTable;
import app.main.flow.opener.callback.NavCallback;
import app.strings.EncodedStrings;

public final class LoginCallbacks extends EventListener {
    public final NavCallback callback;
    public final RouteTable routeTable;

    public LoginCallbacks(NavCallback callback, RouteTable routeTable) {
        super();
        this.callback = callback;
        this.routeTable = routeTable;
    }

    @Override  // app.cache.table.entry.EventListener
    public void onClosed() {
        super.onClosed();
        // Only a close completes the navigation; the other events just report.
        this.callback.onDone();
    }

    @Override  // app.cache.table.entry.EventListener
    public void onClicked() {
        super.onClicked();
        // toMap is called on each event, so every dispatch reads the route table's current
        // contents.
        EventDispatcher.dispatch(EncodedStrings.decodeString47(), this.routeTable.toMap());
    }

    @Override  // app.cache.table.entry.EventListener
    public void onShown() {
        super.onShown();
        EventDispatcher.dispatch(EncodedStrings.decodeString122(), this.routeTable.toMap());
    }

    @Override  // app.cache.table.entry.EventListener
    public void onFailed() {
        super.onFailed();
        EventDispatcher.dispatch(EncodedStrings.decodeText232(), this.routeTable.toMap());
    }
}
