/*
 * Kotlin suspend lambda that, when run, calls OnlineConfig.queryConfigFor with the string
 * currently held in a shared ObjectRef. create builds a fresh instance around the same ref and
 * ignores its value argument. invoke creates that instance and runs it at once. Label 0 is the
 * only valid state because the body never suspends.
 */
package app.config.online;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "", f = "OnlineConfig.kt", l = {}, m = "invokeSuspend")
public final class SaveConfigCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    // The element is read only when the body runs, so any change made to it before then is what
    // gets queried.
    public final Ref.ObjectRef provider;

    public SaveConfigCoroutine(Ref.ObjectRef provider, Continuation completion) {
        super(2, completion);
        this.provider = provider;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, StringDecoder.xorDecode(new byte[]{}, 171));
        return (Continuation)(new SaveConfigCoroutine(this.provider, completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The marker is not used, because this body has no suspension point.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            // Reached only if an instance is resumed again after it has started running.
            throw new IllegalStateException(StringDecoder2.xorDecode(new byte[]{}, 163));
        } else {
            // If the coroutine was resumed with a failure, that exception is rethrown here before
            // the query runs.
            ResultKt.throwOnFailure(result);
            OnlineConfig.queryConfigFor(OnlineConfig.INSTANCE, (String)this.provider.element);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SaveConfigCoroutine)(Object)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
}
