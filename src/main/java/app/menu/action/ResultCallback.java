package app.menu.action;

import app.cache.callback.LiveCallback;
import app.cache.table.entry.CacheAction;
import app.menu.stats.MenuStats;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultCallback<T> implements LiveCallback<CacheAction> {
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
                case CONFIRMED:
                case DISMISSED:
                    callback.invoke();
                    break;
                default:
                    break;
            }
        }
    }
}
