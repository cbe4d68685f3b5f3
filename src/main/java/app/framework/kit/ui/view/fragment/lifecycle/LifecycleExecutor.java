/*
 * Defers a task until a lifecycle owner reaches the started state, using a one-shot observer that
 * removes itself.
 */
package app.framework.kit.ui.view.fragment.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleExecutor {
    private final LifecycleOwner owner;

    private LifecycleExecutor(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static LifecycleExecutor of(LifecycleOwner owner) {
        return new LifecycleExecutor(owner);
    }

    /** Runs the task now when the owner is started, else once it starts; a destroyed owner drops it. */
    public final void execute(final Runnable task) {
        final Lifecycle lifecycle = this.owner.getLifecycle();
        Lifecycle.State state = lifecycle.getCurrentState();
        if (state == Lifecycle.State.DESTROYED) {
            return;
        }
        // isAtLeast covers RESUMED too, so a resumed owner also runs the task at once.
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            task.run();
            return;
        }
        // The owner is INITIALIZED or CREATED here, so the task waits for the next ON_START.
        // Lifecycle observers are added on the main thread, so call execute there.
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    // Removed before running, so the task runs at most once even if the owner
                    // starts again later.
                    lifecycle.removeObserver(this);
                    task.run();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this);
                }
            }
        });
    }
}
