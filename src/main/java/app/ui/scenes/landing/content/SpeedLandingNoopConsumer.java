package app.ui.scenes.landing.content;

import app.cache.table.entry.CacheAction;
import com.app.core.callback.Callback2;

// Ignores every action it receives
public final class SpeedLandingNoopConsumer<T> implements Callback2<CacheAction> {
    public static final SpeedLandingNoopConsumer INSTANCE = new SpeedLandingNoopConsumer();

    @Override
    public final void accept(CacheAction cacheAction) {
    }
}
