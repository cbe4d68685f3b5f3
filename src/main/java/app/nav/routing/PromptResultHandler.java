/*
 * Handles the permission dialog's Integer result. A result of -1 is passed to the callback as -1.
 * Any other value, null included, schedules a PromptResultRunnable on the main thread, which
 * restarts the whole request through PermissionRequest.start with the same callback.
 */
package app.nav.routing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.functions.Consumer;

public final class PromptResultHandler extends Lambda implements Function1 {
    public PromptResultHandler(final PermissionRequest owner, final Consumer<Integer> callback) {
        super(1);
        this.owner = owner;
        this.callback = callback;
    }

    public final void onResult(final Integer n) {
        try {
            if (n != null && (int) n == -1) {
                this.callback.accept(-1);
                return;
            }
            // The restart runs later as a separate main-thread task, not inside this observer
            // call.
            io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(new PromptResultRunnable(this));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object invoke(final Object o) {
        this.onResult((Integer) o);
        return Unit.INSTANCE;
    }

    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final PermissionRequest owner;
    public final Consumer<Integer> callback;
}
