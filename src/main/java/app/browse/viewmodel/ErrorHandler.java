/*
 * Acts as the handler lambda given to the flow catch operator in LaunchJob. Each call to invoke
 * builds a fresh instance through newInstance and runs it at once, and because the body only
 * returns Unit, a failure from the upstream poll flow ends that flow normally, with no value
 * emitted and nothing rethrown.
 */
package app.browse.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.strings.codec.core.bytes.SecondaryStringDecoder;

/** Swallows any failure of the polling flow. */
public final class ErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Only state 0 is handled, and nothing in this class ever changes it.
     */
    public int label;

    public ErrorHandler(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            // Rethrows only when the resume value is a failure result; invoke always passes Unit,
            // so this returns Unit straight away.
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException(SecondaryStringDecoder.decode(new byte[]{}, 43));
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ((ErrorHandler) (Object) newInstance((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The collector and the error are checked for null but never kept, so the handler does not see
     * which exception ended the flow.
     */
    public final Continuation<Unit> newInstance(FlowCollector<? super Long> collector, Throwable error, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(collector, SecondaryStringDecoder.decode(new byte[]{}, 55));
        Intrinsics.checkNotNullParameter(error, SecondaryStringDecoder.decode(new byte[]{}, 87));
        Intrinsics.checkNotNullParameter(continuation, SecondaryStringDecoder.decode(new byte[]{}, 142));
        return (Continuation<Unit>) (Continuation) new ErrorHandler(continuation);
    }
}
