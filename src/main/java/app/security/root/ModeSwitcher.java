/*
 * A ModeController.Listener that records the most recent mode it is given. It also holds a
 * CallbackRegistry of RouteRegistry listeners passed in through its constructor.
 */
package app.security.root;

import app.callback2.CallbackRegistry;
import app.config2.RouteRegistry;
import app.engine.service.ModeController;

public final class ModeSwitcher implements ModeController.Listener {
    public final CallbackRegistry<RouteRegistry> listeners;
    /**
     * -1 until the first onModeChanged call; volatile so other threads read the latest mode.
     */
    public volatile int mode = -1;

    public ModeSwitcher(CallbackRegistry<RouteRegistry> listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onModeChanged(int mode) {
        this.mode = mode;
    }
}
