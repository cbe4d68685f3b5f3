package app.nav.routing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import oo.oO0O0ooO.oO0O0ooO.oO0oOOo0.oO0oOOo0_2;

public final class PromptResultHandler extends Lambda implements Function1 {
    public PromptResultHandler(final PermissionRequest owner, final oO0oOOo0_2<Integer> callback) {
        super(1);
        this.owner = owner;
        this.callback = callback;
    }

    public final void onResult(final Integer n) {
        try {
            if (n != null && (int) n == -1) {
                this.callback.O0OO(-1);
                return;
            }
            oo.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0OOooO.o000o000.o000o000().oO0OOooO(new PromptResultRunnable(this));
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
    public final oO0oOOo0_2<Integer> callback;
}
