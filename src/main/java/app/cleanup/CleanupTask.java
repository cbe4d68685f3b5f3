/*
 * Base for cleanup tasks: subclasses give a name, a run that reports found items through a
 * callback, and a cleanUp that removes one item, all gated by an atomic flag.
 */
package app.cleanup;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.items.Item;

import common.callback.ItemCallback;

public abstract class CleanupTask {
    /**
     * Starts false, so a task does nothing until enableCleanup(true).
     */
    public final AtomicBoolean enabled = new AtomicBoolean(false);

    public abstract String getName();

    public abstract boolean cleanUp(Item item);

    public final boolean isEnabled() {
        return enabled.get();
    }

    public void enableCleanup(boolean enabled) {
        this.enabled.set(enabled);
    }

    public abstract boolean run(ItemCallback<Item> results);
}
