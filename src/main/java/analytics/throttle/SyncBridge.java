package analytics.throttle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.sdk.core.proxy.sync.SyncListener;

public final class SyncBridge {
    public static final SyncBridge instance = new SyncBridge();
    public final List<SyncListener> listeners = new CopyOnWriteArrayList<>();

    public final void addListener(SyncListener listener) {
        for (SyncListener it : listeners) {
            if (it.getClass() == listener.getClass()) {
                return;
            }
        }
        listeners.add(listener);
    }
}
