/*
 * Runs one junk scan as a resumable coroutine and then marks the scan as done. The first step sets
 * PageStore to page 1 and starts JunkManager.scan with ScanEventObserver, which adds each reported
 * item to PageStore. The scan's Boolean result is kept in the success field during the delay,
 * because locals do not survive a suspension. After the wait, it logs the result, sets the current
 * page to 2 and saves the current time as the last cleanup time in SettingsStore. The label is 0
 * before the scan, 1 while scanning and 2 while waiting.
 */
package cleanup.home.viewmodel;

import app.ui.cache.PageStore;
import app.junk2.JunkManager;
import app.log.pair.PairLogger;
import app.settings2.SettingsStore;
import app.strings.StringDecoder;
import app.strings.TextDecoder;

import kotlinx.coroutines.DelayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.example.module.cleanup.ui.BaseHomeViewModel$scanJunk$1", f = "BaseHomeViewModel.kt", l = {105, 108}, m = "invokeSuspend")
public final class ScanJunkCoroutine extends SuspendLambda implements Function1<Object, Object> {
    // Copied into each new instance by create, so every run waits the same time.
    public final long delay;
    public int label;

    public ScanJunkCoroutine(long delay, Continuation continuation) {
        super(1, continuation);
        this.delay = delay;
    }

    // Holds the scan result before the delay; it is read back when resuming at label 2.
    public boolean success;

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(new byte[]{}, 145));
        return (Continuation<Unit>) (Continuation) new ScanJunkCoroutine(delay, completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((ScanJunkCoroutine) (Object) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        boolean success;
        // Resuming after the delay skips the scan and the delay.
        resume:
        {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        // Any label other than 0, 1 or 2 throws.
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 96));
                    }
                    success = this.success;
                    kotlin.ResultKt.throwOnFailure(data);
                    break resume;
                }
                // At label 1 the incoming data is the scan result, which falls through to the cast
                // below.
                kotlin.ResultKt.throwOnFailure(data);
            } else {
                kotlin.ResultKt.throwOnFailure(data);
                // Page 1 is set before the scan starts, and page 2 only after both the scan and
                // the wait finish.
                PageStore.Companion.getInstance().setCurrentPage(1);
                JunkManager manager = JunkManager.Companion.getInstance();
                ScanEventObserver listener = ScanEventObserver.INSTANCE;
                this.label = 1;
                data = manager.scan(69, listener, this);
                if (data == suspended) return suspended;
            }

            success = (Boolean) data;
            long delay = this.delay;
            this.success = success;

            this.label = 2;
            // kotlinx delay returns at once for zero or negative time, so the zero delay from
            // scanJunkDefault goes straight on without suspending.
            if (DelayKt.delay(delay, this) == suspended) return suspended;
        }

        PairLogger.logPair(TextDecoder.decode(new byte[]{}, 40), StringDecoder.decode(new byte[]{}, 162) + success);
        PageStore.Companion.getInstance().setCurrentPage(2);
        // Stored as milliseconds since the epoch.
        SettingsStore.Companion.getInstance().setLastCleanupTime(System.currentTimeMillis());

        return Unit.INSTANCE;
    }
}
