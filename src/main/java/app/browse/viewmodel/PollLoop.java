/*
 * Produces the tick values for LaunchJob's polling flow as a hand-written suspend state machine.
 * Each loop pass waits 500 ms and then emits the current value, so value v goes out after (v/500 +
 * 1) × 500 ms of delays: 0 at 500 ms and 10000 at 10500 ms. The fields keep the loop position
 * across suspensions, and label records which call to resume after, 1 after the delay and 2 after
 * the emit.
 */
package app.browse.viewmodel;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.ranges.LongProgression;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.strings.codec.core.bytes.SecondaryStringDecoder;
import app.strings.StringDecoder;

/** Emits 0..10000 in steps of 500, one value every 500 ms. */
public final class PollLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Saved copies of the loop variables, written before every suspending call and read back on
     * resume, since locals do not survive a suspension.
     */
    public long currentTime;
    public long endTime;
    /**
     * Holds the receiver given to create, which the flow builder supplies as the collector that
     * values are emitted to.
     */
    public Object scope;
    public long step;
    public int label;

    public PollLoop(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, SecondaryStringDecoder.decode(new byte[]{}, 90));
        PollLoop pollLoop = new PollLoop(continuation);
        pollLoop.scope = obj;
        return (Continuation<Unit>) (Continuation) pollLoop;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PollLoop) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = this.label;
        FlowCollector collector;
        long stepSize;
        long last;
        long value;
        if (state != 0) {
            long current;
            if (state != 1) {
                if (state != 2) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 151));
                }
                // Resuming after an emit: the value was already sent, so only the end check and
                // the step remain.
                stepSize = this.step;
                last = this.endTime;
                current = this.currentTime;
                collector = (FlowCollector) this.scope;
                ResultKt.throwOnFailure(obj);
            } else {
                stepSize = this.step;
                last = this.endTime;
                current = this.currentTime;
                collector = (FlowCollector) this.scope;
                ResultKt.throwOnFailure(obj);
                Long boxed = Boxing.boxLong(current);
                this.scope = collector;
                this.currentTime = current;
                this.endTime = last;
                this.step = stepSize;
                this.label = 2;
                if (collector.emit(boxed, this) == suspended) {
                    return suspended;
                }
            }
            // Equality is enough here because getLast is the final element reachable from first by
            // whole steps.
            if (current == last) {
                return Unit.INSTANCE;
            }
            value = current + stepSize;
        } else {
            ResultKt.throwOnFailure(obj);
            collector = (FlowCollector) this.scope;
            // 0..10000 by 500 gives first 0, last 10000 and step 500, which is 21 values.
            LongProgression progression = RangesKt.step(new LongRange(0L, 10000L), 500L);
            value = progression.getFirst();
            last = progression.getLast();
            stepSize = progression.getStep();
            // Empty-progression guard: with a positive step, first above last means there is
            // nothing to emit; with these constants it never triggers.
            if (stepSize >= 0L ? value > last : value < last) {
                return Unit.INSTANCE;
            }
        }
        while (true) {
            this.scope = collector;
            this.currentTime = value;
            this.endTime = last;
            this.step = stepSize;
            this.label = 1;
            if (DelayKt.delay(500L, this) == suspended) {
                return suspended;
            }
            Long boxed = Boxing.boxLong(value);
            this.scope = collector;
            this.currentTime = value;
            this.endTime = last;
            this.step = stepSize;
            this.label = 2;
            if (collector.emit(boxed, this) == suspended) {
                // A suspended emit leaves the loop and returns the suspension marker, and the
                // label 2 branch finishes that step on resume.
                break;
            }
            if (value == last) {
                return Unit.INSTANCE;
            }
            value += stepSize;
        }
        return suspended;
    }
}
