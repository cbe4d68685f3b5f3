/*
 * Runs run() at most once per arming in response to a navigation event and forwards strings to a
 * supplied consumer. An atomic flag is shared by onNavigated(), which consumes it, and arm(),
 * which restores it.
 */
package app.core.base;

import java.util.concurrent.atomic.AtomicBoolean;

import app.file.opener.NavigationListener;

import androidx.core.util.Consumer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OneShotRunnable implements NavigationListener, Runnable {
    public final AtomicBoolean started;
    public final Consumer<String> sink;

    public OneShotRunnable(Consumer<String> sink) {
        this.sink = sink;
        // The flag starts armed, so the first onNavigated() call runs without any prior arm().
        this.started = new AtomicBoolean(true);
    }

    public OneShotRunnable(Consumer sink, DefaultConstructorMarker marker) {
        this(sink);
    }

    public void dispatch(String value) {
        this.sink.accept(value);
    }

    // Runs only once until arm() is called again.
    @Override
    public void onNavigated() {
        if (this.started.compareAndSet(true, false)) {
            run();
        }
    }

    public void onRun() {
    }

    public void arm() {
        // onRun() fires only on the disarmed-to-armed transition, so arming twice in a row calls
        // it once.
        if (this.started.compareAndSet(false, true)) {
            onRun();
        }
    }
}
