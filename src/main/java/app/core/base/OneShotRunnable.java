package app.core.base;

import java.util.concurrent.atomic.AtomicBoolean;

import app.file.opener.NavigationListener;

import O0OO00.o0o00o00.oo0ooo00.oO0O0ooO;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OneShotRunnable implements NavigationListener, Runnable {
    public final AtomicBoolean started;
    public final oO0O0ooO<String> sink;

    public OneShotRunnable(oO0O0ooO<String> sink) {
        this.sink = sink;
        this.started = new AtomicBoolean(true);
    }

    public OneShotRunnable(oO0O0ooO sink, DefaultConstructorMarker marker) {
        this(sink);
    }

    public void dispatch(String value) {
        this.sink.O0OO(value);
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
        if (this.started.compareAndSet(false, true)) {
            onRun();
        }
    }
}
