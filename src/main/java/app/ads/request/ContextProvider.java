package app.ads.request;

import android.content.Context;

/**
 * Provides the Context held by an [ApiConfig], with a non-null check.
 */
public final class ContextProvider implements o00O0oo0.oO0O0ooO.oO0O0ooO {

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
        o00oo0O0.oO0O0ooO.o000o000.O0OO(
                ctx,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 196)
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
