/*
 * Turns a continuation into a one-argument callback: invoke casts its argument to Boolean, resumes
 * the stored continuation with it through resumeWith, then returns Unit. The fragment's dialog
 * step uses it to forward each dialog answer.
 */
package app.support.info.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanResumer extends Lambda implements Function1 {
    public final Continuation continuation;

    public BooleanResumer(Continuation continuation) {
        super(1);
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object o) {
        resume((Boolean) o);
        return Unit.INSTANCE;
    }

    public final void resume(Boolean value) {
        Continuation continuation = this.continuation;
        continuation.resumeWith(value);
    }
}
