package app.nav.routing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import oo.oO0O0ooO.oO0O0ooO.oO0oOOo0.oO0oOOo0_2;

public final class GrantedCallback extends Lambda implements Function0 {
    public GrantedCallback(final oO0oOOo0_2<Integer> callback) {
        super(0);
        this.callback = callback;
    }

    public final void onGranted() {
        try {
            this.callback.O0OO(1);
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

    public final oO0oOOo0_2<Integer> callback;
}
