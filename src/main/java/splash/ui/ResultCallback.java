/*
 * Turns cache dialog outcomes into step progress. Failed and aborted outcomes are only sent as
 * analytics events with empty parameter maps. Completed and closed outcomes resume the stored
 * continuation with true. Because null and the two tracked outcomes never resume it, the waiting
 * step stays suspended in those cases.
 */
package splash.ui;

import app.core.module.callback.Callback2;
import app.cache.table.entry.CacheAction;
import com.kit.core.stat.keys.EventKeys;
import analytics.throttle.EventDispatcher;

import kotlin.Result;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

public final class ResultCallback<T> implements Callback2<CacheAction> {
    public final Continuation continuation;

    public ResultCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    // The first two states are only tracked, the other two let the waiting step go on
    @Override
    public final void onResult(CacheAction cacheAction) {
        // Null is dropped here because switching on a null enum would throw a
        // NullPointerException.
        if (cacheAction == null) {
            return;
        }
        switch (cacheAction) {
            case FAILED:
                EventDispatcher.dispatch(EventKeys.INSTANCE.failedKey(), MapsKt.emptyMap());
                return;
            case ABORTED:
                EventDispatcher.dispatch(EventKeys.INSTANCE.abortedKey(), MapsKt.emptyMap());
                return;
            case COMPLETED:
            case CLOSED:
                Continuation continuation = this.continuation;
                Boolean bool = Boolean.TRUE;
                Result.Companion companion = Result.Companion;
                continuation.resumeWith(bool);
                return;
            default:
                return;
        }
    }
}
