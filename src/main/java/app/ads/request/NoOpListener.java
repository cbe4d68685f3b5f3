package app.ads.request;

import app.ads.core.banner.api.model.AdEvent;
import app.cache.table.entry.Descriptor;
import app.ads.core.callback.Callback2;

public final class NoOpListener<T> implements Callback2<AdEvent<Descriptor>> {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void onResult(AdEvent<Descriptor> o) {
    }
}
