/*
 * Listeners receive each forwarded call in the order they were added.
 */
package app.fragment.factory2;

import java.util.concurrent.CopyOnWriteArrayList;

// Hands each call on to every registered logger.
public final class SpecDelegate implements Logger {
    /**
     * Copy-on-write list: each loop walks a snapshot, so a listener added during a forwarded call
     * is not reached until the next call, and no ConcurrentModificationException arises.
     */
    public final CopyOnWriteArrayList<Logger> listeners = new CopyOnWriteArrayList<>();

    public final void addListener(Logger listener) {
        // Compared with equals, so a listener equal to one already present is ignored.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        for (Logger listener : listeners) {
            listener.setEnabled(enabled);
        }
    }

    @Override
    public void logError(Throwable error) {
        for (Logger listener : listeners) {
            listener.logError(error);
        }
    }

    @Override
    public void start() {
        for (Logger listener : listeners) {
            listener.start();
        }
    }

    @Override
    public void stop() {
        for (Logger listener : listeners) {
            listener.stop();
        }
    }

    @Override
    public void flush() {
        for (Logger listener : listeners) {
            listener.flush();
        }
    }
}
