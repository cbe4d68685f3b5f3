/*
 * Runs the answer check as a coroutine body with a single step. create builds a fresh instance for
 * each start, and invoke calls create and then invokeSuspend. invokeSuspend never suspends and
 * returns the boxed result of FlagLogger.checkFlag.
 */
package app.phrase.impl;

import app.zenderen.anim.FlagLogger;
import app.strings.StringCipher;
import app.strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

@DebugMetadata(c = "com.mc.cpyr.module_phrase.model.impl.PhraseImpl$checkAnswer$2", f = "PhraseImpl.kt", l = {}, m = "invokeSuspend")
public final class CheckAnswerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public CheckAnswerContinuation(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(new byte[]{}, 217));
        return (Continuation<Unit>) (Continuation) new CheckAnswerContinuation(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The body has no suspension points, so label stays 0; a nonzero label means this instance
        // was resumed a second time, and that is rejected.
        if (label != 0) {
            throw new IllegalStateException(StringCipher.decode(new byte[]{}, 91));
        }
        // If the coroutine was resumed with a failure, this rethrows it before any work is done.
        ResultKt.throwOnFailure(value);
        // IntRange(1, 3) includes both ends, so Random.Default picks index 1, 2 or 3 with equal
        // chance.
        int index = RangesKt.random(new IntRange(1, 3), Random.Default);
        return Boxing.boxBoolean(FlagLogger.INSTANCE.checkFlag(index));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CheckAnswerContinuation) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
