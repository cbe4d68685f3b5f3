package app.ads.request;

/**
 * Provides the application ID extracted from the supplied ApiConfig,
 * with a non-null check on the retrieved value.
 */
public final class StringProvider implements o00O0oo0.oO0O0ooO.oO0O0ooO {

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
        o00oo0O0.oO0O0ooO.o000o000.O0OO(
                id,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 163)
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
