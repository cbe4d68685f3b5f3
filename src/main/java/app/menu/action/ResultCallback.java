/*
 * Passes confirm-dialog results on to a deferred action. SHOWN only records a stats event, while
 * CLOSED or DISMISSED runs the wrapped function, which ItemActionController uses to resume a
 * held-back item click.
 */
package app.menu.action;

import app.core.module.callback.Callback2;
import app.cache.table.entry.CacheAction;
import app.menu.stats.MenuStats;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultCallback<T> implements Callback2<CacheAction> {
    public final Function0<Unit> callback;

    public ResultCallback(Function0<Unit> callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onResult(CacheAction data) {
        if (data != null) {
            switch (data) {
                case SHOWN:
                    MenuStats.INSTANCE.trackDialogShown();
                    break;
                case CLOSED:
                case DISMISSED:
                    // Runs on each CLOSED or DISMISSED result it receives; null and other actions
                    // are ignored.
                    callback.invoke();
                    break;
                default:
                    break;
            }
        }
    }
}
