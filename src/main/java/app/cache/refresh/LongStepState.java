/*
 * Continuation frame for AbstractRefreshStore.saveTimeToKey. time keeps the possibly substituted
 * time across the awaited write, and invokeSuspend sets the top label bit and re-enters the
 * method, which reads the time back from this field.
 */
package app.cache.refresh;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongStepState extends ContinuationImpl {
    public Object result;
    public int label;
    public long time;
    public final CacheRefresher.AbstractRefreshStore this$0;

    public LongStepState(CacheRefresher.AbstractRefreshStore store, Continuation continuation) {
        super(continuation);
        this$0 = store;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= 0x80000000;
        return CacheRefresher.AbstractRefreshStore.saveTimeToKey(this$0, 0L, this);
    }
}
