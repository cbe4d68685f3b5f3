/*
 * Callback that receives a CacheAction and ignores it; ResultFragment uses the shared INSTANCE as
 * its default primaryCallback.
 */
package app.ui.result;

import app.cache.table.entry.CacheAction;
import app.core.module.callback.Callback2;

public final class NoopStateCallback<T> implements Callback2<CacheAction> {
    public static final NoopStateCallback INSTANCE = new NoopStateCallback();

    @Override
    public final void onResult(CacheAction cacheAction) {

    }
}
