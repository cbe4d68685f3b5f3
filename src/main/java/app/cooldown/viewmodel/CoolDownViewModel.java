/*
 * Holds a cooldown progress value and builds a group of three keyed actions that lower it after
 * timed waits. getTaskData reads the current value once, and each action waits 700 ms before
 * writing a fixed fraction of that snapshot back into progress. The fractions do not compound,
 * because every step scales the same snapshot rather than the value the previous step wrote. The
 * three step classes are coroutine state machines with the same shape and differ only in their
 * factor.
 */
package app.cooldown.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.data.model.Group;
import app.data.model.KeyedAction;
import app.ui.base.binding.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.DelayKt;

public final class CoolDownViewModel extends BaseViewModel {

    /**
     * The public field and the getter expose the same LiveData instance, so observers see both the
     * random seed and every write made by the steps.
     */
    public final MutableLiveData<Integer> progress = new MutableLiveData<Integer>();

    static {
        // Decodes a string once when the class loads; the result is discarded.
        StringDecoder.decode(new byte[]{}, 16);
    }

    public CoolDownViewModel() {
        // Starts with a random value between 24 and 48.
        progress.setValue(RangesKt.random(new IntRange(24, 48), Random.Default));
    }

    public final MutableLiveData<Integer> getProgress() {
        return this.progress;
    }

    public final Group getTaskData() {
        // getValue returns null if nothing has been set, so the fallback to 0 makes every step
        // write 0.
        Integer current = this.progress.getValue();
        if (current == null) {
            current = 0;
        }

        Intrinsics.checkNotNullExpressionValue(current, ByteStringDecoder.decode(new byte[]{}, 155));
        // The value is unboxed once here and captured by each step, so later changes to progress
        // do not affect actions already built. Example: with 40, the steps write 38, 36 and 34;
        // with 24 they write 22, 21 and 20.
        int total = current;
        // The list holds Step1, Step2 and Step3 in that order. Each is built with a null
        // continuation and acts as a template; create() makes the instance that actually runs.
        List<KeyedAction> tasks = new ArrayList<>();
        tasks.add(new KeyedAction(StringDecoder.decode(new byte[]{}, 61), new Step1Coroutine(total, (Continuation) null)));
        tasks.add(new KeyedAction(StringDecoder.decode(new byte[]{}, 155), new Step2Coroutine(total, (Continuation) null)));
        tasks.add(new KeyedAction(StringDecoder.decode(new byte[]{}, 205), new Step3Coroutine(total, (Continuation) null)));
        return new Group(StringDecoder.decode(new byte[]{}, 206), "", tasks);
    }

    public static final class Companion {

    }

    /**
     * Waits 700 ms, then sets the progress to 95% of the starting value.
     */
    @DebugMetadata(c = "com.vellafen.sceneslib.ui.scenes.model.cooldown.CoolDownViewModel$getTaskData$1", f = "CoolDownViewModel.kt", l = 33, m = "invokeSuspend")
    private final class Step1Coroutine extends SuspendLambda implements Function1<Object, Object> {
        /**
         * Tracks the coroutine's state: 0 before the delay and 1 after resuming from it. Any other
         * value is rejected with an IllegalStateException.
         */
        public int label;
        private final int total;

        public Step1Coroutine(int total, Continuation continuation) {
            // The 1 passed to the superclass is the lambda's arity, matching Function1.
            super(1, continuation);
            this.total = total;
        }

        @Override
        public final Continuation create(Continuation continuation) {
            Intrinsics.checkNotNullParameter(continuation, StringDecoder.decode(new byte[]{}, 81));
            // Builds a fresh instance that copies total and binds the given continuation, so the
            // template built in getTaskData can be started more than once.
            return new Step1Coroutine(this.total, continuation);
        }

        @Override
        public final Object invoke(Object obj) {
            // Starts the new instance with Unit as its initial result.
            return ((Step1Coroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int i = this.label;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 234));
                }
                // On resume, obj carries the delay's outcome. throwOnFailure rethrows if the delay
                // failed, for example on cancellation.
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                // The label is set before the delay so that resuming enters the label 1 branch
                // instead of delaying a second time.
                this.label = 1;
                // If delay completes without suspending, execution falls straight through to the
                // update.
                if (DelayKt.delay(700L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            // The (int) cast truncates toward zero: 24 * 0.95 = 22.8 becomes 22. LiveData.setValue
            // is main-thread only, so whatever drives this coroutine has to resume it there.
            CoolDownViewModel.this.getProgress().setValue(Boxing.boxInt((int) (this.total * 0.95f)));
            // Every step reports true as its result, so none of them signals failure this way.
            return Boxing.boxBoolean(true);
        }
    }

    /**
     * Waits 700 ms, then sets the progress to 90% of the starting value.
     */
    @DebugMetadata(c = "com.vellafen.sceneslib.ui.scenes.model.cooldown.CoolDownViewModel$getTaskData$2", f = "CoolDownViewModel.kt", l = 38, m = "invokeSuspend")
    private final class Step2Coroutine extends SuspendLambda implements Function1<Object, Object> {
        /**
         * Uses the same 0/1 label scheme as Step1Coroutine.
         */
        public int label;
        private final int total;

        public Step2Coroutine(int total, Continuation continuation) {
            super(1, continuation);
            this.total = total;
        }

        @Override
        public final Continuation create(Continuation continuation) {
            Intrinsics.checkNotNullParameter(continuation, StringDecoder.decode(new byte[]{}, 67));
            return new Step2Coroutine(this.total, continuation);
        }

        @Override
        public final Object invoke(Object obj) {
            return ((Step2Coroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int i = this.label;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 136));
                }
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (DelayKt.delay(700L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            // Truncates as in Step1Coroutine: 24 * 0.9 = 21.6 becomes 21.
            CoolDownViewModel.this.getProgress().setValue(Boxing.boxInt((int) (this.total * 0.9f)));
            return Boxing.boxBoolean(true);
        }
    }

    /**
     * Waits 700 ms, then sets the progress to 85% of the starting value.
     */
    @DebugMetadata(c = "com.vellafen.sceneslib.ui.scenes.model.cooldown.CoolDownViewModel$getTaskData$3", f = "CoolDownViewModel.kt", l = 43, m = "invokeSuspend")
    private final class Step3Coroutine extends SuspendLambda implements Function1<Object, Object> {
        /**
         * Uses the same 0/1 label scheme as Step1Coroutine.
         */
        public int label;
        private final int total;

        public Step3Coroutine(int total, Continuation continuation) {
            super(1, continuation);
            this.total = total;
        }

        @Override
        public final Continuation create(Continuation continuation) {
            Intrinsics.checkNotNullParameter(continuation, StringDecoder.decode(new byte[]{}, 194));
            return new Step3Coroutine(this.total, continuation);
        }

        @Override
        public final Object invoke(Object obj) {
            return ((Step3Coroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int i = this.label;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 1));
                }
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (DelayKt.delay(700L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            // Truncates as in Step1Coroutine: 24 * 0.85 = 20.4 becomes 20.
            CoolDownViewModel.this.getProgress().setValue(Boxing.boxInt((int) (this.total * 0.85f)));
            return Boxing.boxBoolean(true);
        }
    }
}
