package app.browse.viewmodel;

import o0oOOOoo.oO0O0ooO.ooOO00.FlowCollector;

import oOO0o0OO.ResultKt;
import oOO0o0OO.Unit;
import oOO0o0OO.oOO0oo0.O0OO.Function3;
import oOO0o0OO.oOO0oo0.oO0OOooO.Intrinsics;
import oOO0o0OO.ooOOo0OO.Continuation;
import oOO0o0OO.ooOOo0OO.oOo000oO.IntrinsicsKt;
import oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.SuspendLambda;

import app.strings.codec.core.bytes.SecondaryStringDecoder;

/** Swallows any failure of the polling flow. */
public final class ErrorHandler extends SuspendLambda implements Function3 {
    public int label;

    public ErrorHandler(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException(SecondaryStringDecoder.decode(new byte[]{}, 43));
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ((ErrorHandler) (Object) newInstance((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation<Unit> newInstance(FlowCollector<? super Long> collector, Throwable error, Continuation<? super Unit> continuation) {
        Intrinsics.O0OO00(collector, SecondaryStringDecoder.decode(new byte[]{}, 55));
        Intrinsics.O0OO00(error, SecondaryStringDecoder.decode(new byte[]{}, 87));
        Intrinsics.O0OO00(continuation, SecondaryStringDecoder.decode(new byte[]{}, 142));
        return (Continuation<Unit>) (Continuation) new ErrorHandler(continuation);
    }
}
