/*
 * Runs one polling session as the coroutine body that SessionRunner launches. It builds a flow of
 * PollLoop ticks on the default dispatcher, ends that flow quietly on failure through
 * ErrorHandler, and collects each tick. Ticks below 10000 ask SessionRunner to try the launch
 * again with the stored tag and request, and the 10000 tick logs and stops the session. The
 * coroutine suspends only inside collect, and it finishes when the tick flow completes or the job
 * is cancelled.
 */
package app.browse.viewmodel;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.logging.Logger;
import app.web.request.Request2;
import app.strings.codec.core.bytes.SecondaryStringDecoder;

public final class LaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied into every instance made by create, so each run retries with the same tag and
     * request.
     */
    public final String tag;
    public final Request2 request;
    public int label;

    public LaunchJob(String tag, Request2 request, Continuation continuation) {
        super(2, continuation);
        this.tag = tag;
        this.request = request;
    }

    /**
     * Makes a fresh state machine at label 0 with the same tag and request; the receiver object is
     * ignored.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, SecondaryStringDecoder.decode(new byte[]{}, 22));
        return (Continuation<Unit>) (Continuation) new LaunchJob(this.tag, this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A direct call builds a new instance and starts it with Unit as the resume value, leaving
        // this instance untouched.
        return ((LaunchJob) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = this.label;
        // State 1 means collect suspended and has now resumed; only a failure result needs
        // handling, then the job finishes.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(SecondaryStringDecoder.decode(new byte[]{}, 54));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            Flow ticks;
            try {
                // FlowKt.catch: Java cannot name `catch`
                ticks = (Flow) FlowKt.class.getMethod("catch", Flow.class, Function3.class).invoke(null, FlowKt.flowOn(FlowKt.flow(new PollLoop(null)), Dispatchers.getDefault()), new ErrorHandler(null));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            // flowOn affects only the upstream, so this emit runs in the collecting coroutine's
            // own context.
            FlowCollector collector = new FlowCollector() {
                @Override
                public Object emit(Object value, Continuation continuation) {
                    // Ticks 0 through 9500 give 20 launch attempts; tick 10000 is the only one
                    // that takes the else branch.
                    long elapsed = ((Number) value).longValue();
                    SessionRunner runner = SessionRunner.INSTANCE;
                    // Every tick before the ten second mark retries the launch; the last one gives up
                    if (elapsed < 10000L) {
                        LaunchJob launchJob = LaunchJob.this;
                        SessionRunner.dispatchLaunch(runner, launchJob.tag, launchJob.request);
                    } else {
                        Logger.INSTANCE.info(runner.getTag(), SecondaryStringDecoder.decode(new byte[]{}, 220));
                        SessionRunner.stop(runner);
                    }
                    return Unit.INSTANCE;
                }
            };
            // Set before collect so that, if collection suspends, the next resume enters the state
            // 1 branch instead of building the flow again.
            this.label = 1;
            if (ticks.collect(collector, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
