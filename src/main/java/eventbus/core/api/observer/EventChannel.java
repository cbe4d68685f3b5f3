/*
 * Keeps observers in a copy-on-write list and delivers each posted value by queuing one task on
 * the main looper. That task calls every observer registered at the moment it runs, in the order
 * they were added.
 */
package eventbus.core.api.observer;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An event that observers receive on the main thread each time it is posted.
 */
public final class EventChannel<T> {
    /**
     * Copy-on-write lets observers add or remove themselves during delivery without breaking the
     * loop.
     */
    public final List<EventObserver<T>> observers = new CopyOnWriteArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void observe(EventObserver<T> observer) {
        observers.add(observer);
    }

    public final void removeObserver(EventObserver<T> observer) {
        observers.remove(observer);
    }

    public final void post(final T value) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (EventObserver<T> observer : observers) {
                    observer.onEvent(value);
                }
            }
        });
    }
}
