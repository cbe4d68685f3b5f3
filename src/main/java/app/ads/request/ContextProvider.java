package app.ads.request;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import app.strings.StringDecoder;

/**
 * Provides the Context held by an [ApiConfig], with a non-null check.
 */
public final class ContextProvider implements Provider {

    public final ApiConfig source;

    /**
     * Creates a provider bound to an ApiConfig instance.
     *
     * @param source configuration holder supplying the Context
     */
    public ContextProvider(ApiConfig source) {
        this.source = source;
    }

    /**
     * Reads the Context from the given configuration and checks it is not null.
     */
    public static Context provideContext(ApiConfig config) {
        Context ctx = config.getContext();
        Preconditions.checkNotNull(
                ctx,
                StringDecoder.decode(new byte[]{}, 196)
        );
        return ctx;
    }

    /**
     * Creates a provider bound to the given configuration.
     */
    public static ContextProvider create(ApiConfig config) {
        return new ContextProvider(config);
    }

    /**
     * Resolves the Context instance, enforcing non-null safety.
     */
    @Override
    public Context get() {
        return provideContext(source);
    }
}
