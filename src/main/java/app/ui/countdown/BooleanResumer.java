/*
 * Turns the third step's Boolean completion callback into a coroutine resume: each call resumes
 * the stored Continuation with the value it receives.
 */
package app.ui.countdown;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanResumer extends Lambda implements Function1 {
    public final Continuation completion;

    public BooleanResumer(Continuation completion) {
        super(1);
        this.completion = completion;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is unboxed, so a null value throws a NullPointerException before anything
        // is resumed.
        resume((Boolean) o);
        return Unit.INSTANCE;
    }

    public final void resume(boolean it) {
        Continuation continuation = this.completion;
        Boolean value = it;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(value);
    }
}
