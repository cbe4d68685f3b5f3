/*
 * Wraps the list of session items, which is stored and returned as given; Item declares no fields.
 */
package app.modules.reporting.core.config.model;

import java.util.List;

public final class SessionConfig {
    private List<SessionConfig.Item> items;

    public SessionConfig(List<SessionConfig.Item> items) {
        this.items = items;
    }

    public final List<SessionConfig.Item> getItems() {
        return this.items;
    }

    public static final class Item {
    }
}
