/*
 * A one-argument suspend function that calls ProcessCleaner's killBackgroundApps, waits 700 ms,
 * and completes with a boxed true. invoke creates a fresh instance for the given continuation and
 * drives its invokeSuspend state machine. In that machine, label 0 runs the cleanup and starts the
 * delay, and label 1 resumes after it.
 */
package app.news.popup;

import app.log2.ProcessCleaner;
import app.strings.StringCipher;
import app.strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DelayKt;

/**
 * 模拟加载:先清理后台,再延迟 700 毫秒后返回 true
 */
public final class RefreshLoader extends SuspendLambda
        implements Function1<Object, Object> {
    public int label;

    public RefreshLoader(Continuation completion) {
        super(1, completion);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, StringCipher.decode(new byte[]{}, 69));
        return (Continuation<Unit>) (Continuation) new RefreshLoader(
                completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((RefreshLoader) (Object) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The cleanup runs only in case 0, before label changes, so a resume after
                // suspension does not call it a second time.
                ProcessCleaner.INSTANCE.killBackgroundApps();
                label = 1;
                if (DelayKt.delay(700L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any label other than 0 or 1 is an invalid state and throws.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 156));
        }
        return Boxing.boxBoolean(true);
    }
}
