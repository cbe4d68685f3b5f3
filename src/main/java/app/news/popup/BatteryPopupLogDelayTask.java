/*
 * Suspend block that asks ProcessCleaner to kill background apps, then waits 700 ms and yields
 * true. It uses the same state machine as the plain delay task: invoke runs a fresh copy made by
 * create, label 0 does the work and starts the delay, and label 1 is the resumed call after the
 * delay, which only rethrows a failure.
 */
package app.news.popup;

import app.log2.ProcessCleaner;
import app.strings.codec.core.bytes.PrimaryStringDecoder;
import app.strings.codec.core.bytes.SecondaryStringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DelayKt;

public final class BatteryPopupLogDelayTask extends SuspendLambda implements Function1<Object, Object> {
    public int label;

    public BatteryPopupLogDelayTask(Continuation origin) {
        super(1, origin);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> origin) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(origin, SecondaryStringDecoder.decode(new byte[]{}, 57));
        return (Continuation<Unit>) (Continuation) (new BatteryPopupLogDelayTask(origin));
    }

    @Override
    public final Object invoke(Object arg) {
        return ((BatteryPopupLogDelayTask) (Object) create((Continuation<?>) (Continuation) arg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspend = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Runs in state 0 before the label changes, so resuming after the delay does not
                // repeat the kill.
                ProcessCleaner.INSTANCE.killBackgroundApps();
                label = 1;
                if (DelayKt.delay(0x2bcL, (Continuation<Object>) this) == coroutineSuspend) {
                    return coroutineSuspend;
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                break;
            }
            default:
                throw new IllegalStateException(PrimaryStringDecoder.decode(new byte[]{}, 83));
        }
        // Reached either directly, when delay completes without suspending, or from case 1 after
        // resumption.
        return Boxing.boxBoolean(true);
    }
}
