/*
 * A one-argument Kotlin function used as the result handler in showPromptFragment. It unboxes each
 * emitted Number to an int, discards it, and returns Unit.
 */
package app.console;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PromptFragmentInitializer extends Lambda implements Function1 {

    public static final PromptFragmentInitializer INSTANCE = new PromptFragmentInitializer();

    public PromptFragmentInitializer() {
        super(1);
    }

    public final void accept(int level) {
    }

    @Override
    public Object invoke(Object o) {
        accept(((Number) o).intValue());
        return Unit.INSTANCE;
    }
}
