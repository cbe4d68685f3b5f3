/*
 * Suspend task whose only work is a 700 ms pause before it reports true; the news popup page lists
 * it as its second step. Each invoke passes the caller's continuation to create, which checks it
 * and makes a new instance, then runs that instance's invokeSuspend.
 */
package app.news.popup;

import kotlinx.coroutines.DelayKt;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.strings.StringDecoder2;

public final class ShowPopupDelayTask extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Resume point: 0 means start, 1 means the pause already ran.
     */
    public int label;

    public ShowPopupDelayTask(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, StringDecoder2.decode(new byte[]{}, 55));
        return (Continuation<Unit>) (Continuation) new ShowPopupDelayTask(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShowPopupDelayTask) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // On resumption, a failed delay, such as a cancellation, is rethrown here instead
                // of the task reporting success.
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 253));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (DelayKt.delay(700, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Boxing.boxBoolean(true);
    }
}
