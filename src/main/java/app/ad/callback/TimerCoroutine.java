/*
 * Waits the given number of milliseconds inside a coroutine, then calls onTimeout on its
 * TimeoutCallback; startTimer stores this job in timerJob. invokeSuspend is a two-state machine:
 * label 0 starts the delay and label 1 resumes after it. Both states then fall through to the log
 * line and onTimeout.
 */
package app.ad.callback;

import app.ui.logging.TaggedLogger;

import ads.banner.BannerConfig;

import app.strings.codec.ByteStringDecoder;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DelayKt;

@DebugMetadata(c = "com.example.apiimpl.ad.manager.callback.TimeoutCallback$startTimer$1", f = "TimeoutCallback.kt", l = {36}, m = "invokeSuspend")
public final class TimerCoroutine extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final TimeoutCallback $callback;
    public final long $delayMillis;
    public int label;

    public TimerCoroutine(long delayMillis, TimeoutCallback timeoutCallback, Continuation<? super TimerCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.$delayMillis = delayMillis;
        this.$callback = timeoutCallback;
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((TimerCoroutine) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TimerCoroutine(this.$delayMillis, this.$callback, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                // If the job was cancelled while waiting, for example by cancelTimer at 3000 ms
                // into a 5000 ms timer, the resume value carries the cancellation. This call
                // rethrows it, so onTimeout is skipped.
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 7));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            long delay = this.$delayMillis;
            // label is set to 1 before delay so that, if delay suspends, the resumed call takes
            // the state-1 branch instead of starting the delay again.
            this.label = 1;
            // When delay completes without suspending, execution goes straight on to the log line
            // and onTimeout in this same call.
            if (DelayKt.delay(delay, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        TaggedLogger.log(BannerConfig.INSTANCE, ByteStringDecoder.decode(new byte[]{}, 107), ByteStringDecoder.decode(new byte[]{}, 69), null, 4, null);
        this.$callback.onTimeout();
        return Unit.INSTANCE;
    }
}
