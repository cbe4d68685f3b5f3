/*
 * Zero-argument Kotlin function, shared as INSTANCE, that builds a new TokenStoreImpl each time it
 * is invoked.
 */
package app.config.tabs;

import app.auth.token.impl.TokenStoreImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TabRepositoryFactory extends Lambda<TokenStoreImpl> implements Function0<TokenStoreImpl> {
    public static final TabRepositoryFactory INSTANCE = new TabRepositoryFactory();

    public TabRepositoryFactory() {
        // An arity of 0 matches Function0's no-argument invoke.
        super(0);
    }

    @Override
    public final TokenStoreImpl invoke() {
        return new TokenStoreImpl();
    }
}
