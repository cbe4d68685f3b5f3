package app.base.lib.common.util.android;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// Runs posted tasks on the main thread while its host lives; what is still pending when the host is destroyed is dropped.
public final class TaskRunner implements LifecycleEventObserver {
    public final LifecycleOwner host;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public TaskRunner(LifecycleOwner host) {
        this.host = host;
        host.getLifecycle().addObserver(this);
    }

    public final void post(Runnable task) {
        if (host.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            handler.post(task);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
