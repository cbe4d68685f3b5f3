package app.ui.scenes.landing.content;

import app.cache.table.entry.CacheAction;
import com.app.core.callback.Callback2;

// Ignores every action it receives
public final class CardLandingNoopConsumer<T> implements Callback2<CacheAction> {
    public static final CardLandingNoopConsumer INSTANCE = new CardLandingNoopConsumer();

    @Override
    public final void accept(CacheAction cacheAction) {
    }
}
