/*
 * Provides one stateless Callback2 of CacheAction whose onResult does nothing, handed to
 * NativeAdAdapter by CardLandingFragment.
 */
package app.ui.scenes.landing.content;

import app.cache.table.entry.CacheAction;
import app.core.module.callback.Callback2;

// Ignores every action it receives
public final class CardLandingNoopConsumer<T> implements Callback2<CacheAction> {
    /**
     * The class keeps no state, so this single shared instance serves every caller.
     */
    public static final CardLandingNoopConsumer INSTANCE = new CardLandingNoopConsumer();

    @Override
    public final void onResult(CacheAction cacheAction) {
    }
}
