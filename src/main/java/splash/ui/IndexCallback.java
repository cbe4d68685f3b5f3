/*
 * Bridges a dialog's index result into a suspended step. invoke unboxes the emitted number, and
 * onIndex resumes the stored continuation with true whatever the index is.
 */
package splash.ui;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexCallback extends Lambda implements Function1 {
    public final Continuation continuation;

    public IndexCallback(Continuation continuation) {
        super(1);
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast to Number means a value of any other type throws ClassCastException here.
        onIndex(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    // Any chosen index lets the waiting step go on
    public final void onIndex(int index) {
        Continuation continuation = this.continuation;
        Boolean result = Boolean.TRUE;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(result);
    }
}
