/*
 * Registers the observer, and the Lifecycle then passes it each event through onStateChanged.
 */
package app.lifecycle.observer;

import androidx.lifecycle.Lifecycle;

public final class LifecycleObservers {
    public static final void add(Lifecycle lifecycle, SimpleLifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }
}
