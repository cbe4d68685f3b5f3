// Stand-in for the host engine's service manager (plugin API): keeps the foreground listeners registered with it.
package app.engine.service;

import java.util.ArrayList;
import java.util.List;

import app.base.lifecycle.state.AppLifecycle;

public final class ServiceManager {
    public static final ServiceManager INSTANCE = new ServiceManager();
    public final List<AppLifecycle.ForegroundListener> listeners = new ArrayList<>();

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public void register(AppLifecycle.ForegroundListener listener) {
        listeners.add(listener);
    }
}
