package app.browse.viewmodel;

import o0oOOOoo.oO0O0ooO.DelayKt;
import o0oOOOoo.oO0O0ooO.ooOO00.FlowCollector;

import oOO0o0OO.ResultKt;
import oOO0o0OO.Unit;
import oOO0o0OO.o0oo0.LongProgression;
import oOO0o0OO.o0oo0.LongRange;
import oOO0o0OO.o0oo0.RangesKt;
import oOO0o0OO.oOO0oo0.O0OO.Function2;
import oOO0o0OO.oOO0oo0.oO0OOooO.Intrinsics;
import oOO0o0OO.ooOOo0OO.Continuation;
import oOO0o0OO.ooOOo0OO.oOo000oO.IntrinsicsKt;
import oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.Boxing;
import oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.SuspendLambda;

import app.strings.codec.core.bytes.SecondaryStringDecoder;
import app.strings.StringDecoder;

/** Emits 0..10000 in steps of 500, one value every 500 ms. */
public final class PollLoop extends SuspendLambda implements Function2 {
    public long currentTime;
    public long endTime;
    public Object scope;
    public long step;
    public int label;

    public PollLoop(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.O0OO00(continuation, SecondaryStringDecoder.decode(new byte[]{}, 90));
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
            if (current == last) {
                return Unit.INSTANCE;
            }
            value = current + stepSize;
        } else {
            ResultKt.throwOnFailure(obj);
            collector = (FlowCollector) this.scope;
            LongProgression progression = RangesKt.step(new LongRange(0L, 10000L), 500L);
            value = progression.oO0O0ooO();
            last = progression.o000o000();
            stepSize = progression.O0OO();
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
            if (DelayKt.oO0O0ooO(500L, this) == suspended) {
                return suspended;
            }
            Long boxed = Boxing.boxLong(value);
            this.scope = collector;
            this.currentTime = value;
            this.endTime = last;
            this.step = stepSize;
            this.label = 2;
            if (collector.emit(boxed, this) == suspended) {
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
