/*
 * Provider that reads the ContextHolder from a KeyValue on every get, with no caching.
 */
package app.ads.request;

import app.framework.kit.ui.view.fragment.ContextHolder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextHolderProvider implements Provider<ContextHolder> {
    public final KeyValue module;

    public ContextHolderProvider(KeyValue module) {
        this.module = module;
    }

    public static ContextHolderProvider create(KeyValue module) {
        return new ContextHolderProvider(module);
    }

    @Override
    public ContextHolder get() {
        // Throws NullPointerException when the KeyValue holds no value, so nothing receives a null
        // holder from this provider.
        return Preconditions.checkNotNull(module.getValue());
    }
}
