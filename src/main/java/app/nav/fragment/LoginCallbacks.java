package app.nav.fragment;

import app.cache.table.entry.EventListener;
import analytics.throttle.EventDispatcher;
import app.network.values.RouteTable;
import app.main.flow.opener.callback.NavCallback;
import app.res.strings.lookup.event.names.EncodedStrings;

public final class LoginCallbacks extends EventListener {
    public final NavCallback callback;
    public final RouteTable routeTable;

    public LoginCallbacks(NavCallback callback, RouteTable routeTable) {
        super();
        this.callback = callback;
        this.routeTable = routeTable;
    }

    @Override  // app.cache.table.entry.EventListener
    public void onClose() {
        super.onClose();
        this.callback.onDone();
    }

    @Override  // app.cache.table.entry.EventListener
    public void onPause() {
        super.onPause();
        EventDispatcher.dispatch(EncodedStrings.decodeString47(), this.routeTable.toMap());
    }

    @Override  // app.cache.table.entry.EventListener
    public void onResume() {
        super.onResume();
        EventDispatcher.dispatch(EncodedStrings.decodeString122(), this.routeTable.toMap());
    }

    @Override  // app.cache.table.entry.EventListener
    public void onStop() {
        super.onStop();
        EventDispatcher.dispatch(EncodedStrings.decodeText232(), this.routeTable.toMap());
    }
}
