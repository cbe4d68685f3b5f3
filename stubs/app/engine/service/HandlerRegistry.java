// Stand-in for the host engine's handler registry (plugin API): keeps the handlers registered with it.
package app.engine.service;

import java.util.ArrayList;
import java.util.List;

public final class HandlerRegistry {
    public static final HandlerRegistry INSTANCE = new HandlerRegistry();
    public final List<Object> handlers = new ArrayList<>();

    public static HandlerRegistry getInstance() {
        return INSTANCE;
    }

    public void register(Object handler) {
        handlers.add(handler);
    }
}
