package app.ads.request;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import app.strings.StringDecoder2;

/**
 * Provides the application ID extracted from the supplied ApiConfig,
 * with a non-null check on the retrieved value.
 */
public final class StringProvider implements Provider {

    /** Backing configuration object providing the app ID. */
    public final ApiConfig source;

    /**
     * Binds this provider to an ApiConfig instance.
     *
     * @param source configuration holding the app ID
     */
    public StringProvider(ApiConfig source) {
        this.source = source;
    }

    /**
     * Reads the app ID from the given configuration and checks it is not null.
     */
    public static String provideAppId(ApiConfig config) {
        String id = config.getAppId();
        Preconditions.checkNotNull(
                id,
                StringDecoder2.decode(new byte[]{}, 163)
        );
        return id;
    }

    /**
     * Creates a provider bound to the given configuration.
     *
     * @param config the ApiConfig supplying the app ID
     * @return a new StringProvider instance
     */
    public static StringProvider create(ApiConfig config) {
        return new StringProvider(config);
    }

    /**
     * Returns the app ID from the bound configuration.
     */
    @Override
    public String get() {
        return provideAppId(source);
    }
}
