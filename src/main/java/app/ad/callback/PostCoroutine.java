/*
 * Runs a Callback2<Boolean> once from inside a coroutine, passing it true; OptCallback.postToMain
 * launches it when called off the main thread. invoke builds a fresh instance through create and
 * runs its body at once. The body never suspends, so label 0 is the only state it handles.
 */
package app.ad.callback;

import app.core.module.callback.Callback2;

import app.strings.codec.ByteStringDecoder;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.Boxing;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.example.apiimpl.ad.manager.callback.OptCallback$post$1", f = "OptCallback.kt", l = {}, m = "invokeSuspend")
public final class PostCoroutine extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final Callback2<Boolean> $callback;
    public int label;

    public PostCoroutine(Callback2<Boolean> callback2, Continuation<? super PostCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.$callback = callback2;
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((PostCoroutine) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PostCoroutine(this.$callback, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Any label other than 0 would mean the body was resumed, which this single-step body
        // cannot be, so it throws IllegalStateException.
        if (this.label == 0) {
            // Rethrows a failure passed in as the resume value before the callback runs.
            ResultKt.throwOnFailure(obj);
            this.$callback.onResult(Boxing.boxBoolean(true));
            return Unit.INSTANCE;
        }
        throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 37));
    }
}
