/*
 * Adapts a Boolean callback onto the suspended outro step: invoke unboxes the value and resume
 * passes it to the stored continuation.
 */
package app.clean.ui.cleaning;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Resumes the outro step's continuation with the given result.
 */
public final class EndContinuation extends Lambda implements Function1 {
    public final Continuation continuation;

    public EndContinuation(Continuation continuation) {
        super(1);
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object obj) {
        resume(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void resume(boolean z) {
        Continuation continuation = this.continuation;
        Boolean bool = Boolean.valueOf(z);
        // Resumes the outro step with the Boolean as a successful result.
        continuation.resumeWith(bool);
    }
}
