package app.browse.viewmodel;

import o0oOOOoo.oO0O0ooO.Dispatchers;
import o0oOOOoo.oO0O0ooO.ooOO00.Flow;
import o0oOOOoo.oO0O0ooO.ooOO00.FlowCollector;
import o0oOOOoo.oO0O0ooO.ooOO00.FlowKt;

import oOO0o0OO.ResultKt;
import oOO0o0OO.Unit;
import oOO0o0OO.oOO0oo0.O0OO.Function2;
import oOO0o0OO.oOO0oo0.oO0OOooO.Intrinsics;
import oOO0o0OO.ooOOo0OO.Continuation;
import oOO0o0OO.ooOOo0OO.oOo000oO.IntrinsicsKt;
import oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.SuspendLambda;

import app.base.common.platform.log.tools.Logger;
import app.web.request.Request2;
import app.strings.codec.core.bytes.SecondaryStringDecoder;

public final class LaunchJob extends SuspendLambda implements Function2 {
    public final String tag;
    public final Request2 request;
    public int label;

    public LaunchJob(String tag, Request2 request, Continuation continuation) {
        super(2, continuation);
        this.tag = tag;
        this.request = request;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.O0OO00(continuation, SecondaryStringDecoder.decode(new byte[]{}, 22));
        return (Continuation<Unit>) (Continuation) new LaunchJob(this.tag, this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchJob) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(SecondaryStringDecoder.decode(new byte[]{}, 54));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            Flow ticks = FlowKt.oO0O0ooO(FlowKt.oO0oOOo0(FlowKt.oO0OOooO(new PollLoop(null)), Dispatchers.o000o000()), new ErrorHandler(null));
            FlowCollector collector = new FlowCollector() {
                @Override
                public Object emit(Object value, Continuation continuation) {
                    long elapsed = ((Number) value).longValue();
                    SessionRunner runner = SessionRunner.INSTANCE;
                    // Every tick before the ten second mark retries the launch; the last one gives up
                    if (elapsed < 10000L) {
                        LaunchJob launchJob = LaunchJob.this;
                        SessionRunner.dispatchLaunch(runner, launchJob.tag, launchJob.request);
                    } else {
                        Logger.info(runner.getTag(), SecondaryStringDecoder.decode(new byte[]{}, 220));
                        SessionRunner.stop(runner);
                    }
                    return Unit.INSTANCE;
                }
            };
            this.label = 1;
            if (ticks.collect(collector, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
