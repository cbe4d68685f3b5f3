/*
 * Coroutine launched from AppDelegate.init that waits three seconds, runs the lifecycle observer's
 * pending work, then clears the delegate cache on the IO dispatcher and logs how long that took.
 * The label field drives the state machine: 0 is the first entry, 1 resumes after the delay, and 2
 * resumes after the IO step. The tag and start time are saved in L$0 and J$0 before the IO call,
 * because local variables do not survive a suspension.
 */
package app.delegate;

import app.sdk.base.core.util.log.Logger;
import app.strings.StringCipher;
import app.strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "", f = "DefaultAppDelegate.kt", l = {155, 158}, m = "invokeSuspend")
public final class DelayedInitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Start time in milliseconds, kept across the IO suspension so the elapsed time can be
    // computed on resume.
    public long J$0;
    // Log tag string, kept across the same suspension.
    public Object L$0;
    public int label;
    public final AppLifecycleObserver observer;
    public final AppDelegate appDelegate;

    public DelayedInitTask(AppDelegate appDelegate, AppLifecycleObserver observer, Continuation $completion) {
        super(2, $completion);
        this.appDelegate = appDelegate;
        this.observer = observer;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new DelayedInitTask(appDelegate, observer, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        long startTime;
        String tag;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // label is set before delay so that a suspended delay resumes into case 1; if
                // delay returns without suspending, the same steps run inline below.
                this.label = 1;
                if (DelayKt.delay(3000L, (Continuation<? super Unit>) this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                tag = StringCipher.decode(new byte[]{}, 27);
                startTime = System.currentTimeMillis();
                // runPending runs in the launching context, before the switch to the IO
                // dispatcher.
                observer.runPending();
                CoroutineDispatcher iO = Dispatchers.getIO();
                // ClearCacheTask takes this instance to reach appDelegate. It catches its own
                // exceptions, so an Exception from the clean does not fail this coroutine.
                ClearCacheTask clearCacheTask = new ClearCacheTask(null, this);
                this.L$0 = tag;
                this.J$0 = startTime;
                this.label = 2;
                if (BuildersKt.withContext(iO, clearCacheTask, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                // The elapsed time covers only runPending and the IO clean, not the 3000 ms delay;
                // for example, a start at 10000 and an end at 10040 logs 40.
                long elapsed = System.currentTimeMillis() - startTime;
                Logger.getLogger(StringCipher.decode(new byte[]{}, 204)).info("[" + tag
                        + StringCipher.decode(new byte[]{}, 166) + elapsed + StringCipher.decode(new byte[]{}, 22));
                return Unit.INSTANCE;
            // Resume path after the delay suspended; it repeats the post-delay steps of case 0.
            case 1:
                ResultKt.throwOnFailure($result);
                tag = StringCipher.decode(new byte[]{}, 27);
                startTime = System.currentTimeMillis();
                observer.runPending();
                CoroutineDispatcher iO2 = Dispatchers.getIO();
                ClearCacheTask clearCacheTask2 = new ClearCacheTask(null, this);
                this.L$0 = tag;
                this.J$0 = startTime;
                this.label = 2;
                if (BuildersKt.withContext(iO2, clearCacheTask2, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                long elapsed2 = System.currentTimeMillis() - startTime;
                Logger.getLogger(StringCipher.decode(new byte[]{}, 204)).info("[" + tag
                        + StringCipher.decode(new byte[]{}, 166) + elapsed2 + StringCipher.decode(new byte[]{}, 22));
                return Unit.INSTANCE;
            // Resume path after the IO clean: the start time and tag are restored from J$0 and L$0
            // before the result is checked.
            case 2:
                startTime = this.J$0;
                tag = (String) this.L$0;
                ResultKt.throwOnFailure($result);
                long elapsed3 = System.currentTimeMillis() - startTime;
                Logger.getLogger(StringCipher.decode(new byte[]{}, 204)).info("[" + tag
                        + StringCipher.decode(new byte[]{}, 166) + elapsed3 + StringCipher.decode(new byte[]{}, 22));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 210));
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DelayedInitTask) (Object) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
