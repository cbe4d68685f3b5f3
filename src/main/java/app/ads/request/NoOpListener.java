/*
 * Callback that accepts banner result values and ignores them; HomeFragment passes its shared
 * INSTANCE when requesting a banner.
 */
package app.ads.request;

import app.ui.container.model.TypedValue2;
import app.cache.table.entry.Descriptor;
import app.core.module.callback.Callback2;

public final class NoOpListener<T> implements Callback2<TypedValue2<Descriptor>> {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void onResult(TypedValue2<Descriptor> o) {
    }
}
