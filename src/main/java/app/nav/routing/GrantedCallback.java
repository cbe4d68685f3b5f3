/*
 * Zero-argument Kotlin function that reports 1 to the wrapped callback whenever it is invoked.
 * PermissionRequest.openGuide hands it to the guide screen as its completion action.
 */
package app.nav.routing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.functions.Consumer;

public final class GrantedCallback extends Lambda implements Function0 {
    public GrantedCallback(final Consumer<Integer> callback) {
        super(0);
        this.callback = callback;
    }

    public final void onGranted() {
        try {
            // Any exception the callback throws, checked ones included, escapes unchanged through
            // rethrow.
            this.callback.accept(1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object invoke() {
        this.onGranted();
        return Unit.INSTANCE;
    }

    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final Consumer<Integer> callback;
}
