/*
 * Coroutine body launched by checkDailyRefresh. It writes 0 to CounterDatabase under $source and
 * then logs the reset through the refresher's logger. invoke builds a fresh instance with create
 * and runs it. invokeSuspend suspends at most once, on the awaited write, and label tells the
 * first run (0) from the resumption (1).
 */
package app.cache.refresh;

import app.common.core.platform.storage.counter.CounterDatabase;
import app.common.core.res.text.LogMessages;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import io.reactivex.rxjava3.core.Single;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.rx3.RxAwaitKt;

/** Resets the daily count stored under the given key. */
public final class ClearLogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CacheRefresher this$0;
    public final String $source;

    public ClearLogJob(CacheRefresher cacheRefresher, String str, Continuation continuation) {
        super(2, continuation);
        this$0 = cacheRefresher;
        $source = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, ByteStringDecoder.decode(new byte[]{}, 180));
        return (Continuation<Unit>) (Continuation) new ClearLogJob(this$0, $source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 209));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            Single reset = CounterDatabase.INSTANCE.dao()
                    .setCount($source, 0);
            this.label = 1;
            if (RxAwaitKt.await(reset, this) == suspended) {
                return suspended;
            }
        }
        // Reached after the write completes, either directly or on resumption.
        CacheRefresher.getLog(this$0).debug(LogMessages.INSTANCE.dailyCountReset());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearLogJob) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
