package app.ads.request;

/**
 * Wraps a String value produced by the delegate provider inside a
 * StoryPresenter instance.
 */
public final class ParsedStringProvider implements o00O0oo0.oO0O0ooO.oO0O0ooO {

    public final o00O0oo0.oO0O0ooO.oO0O0ooO<String> delegate;

    /**
     * Binds this provider to a String provider.
     *
     * @param delegate provider supplying the underlying string value
     */
    public ParsedStringProvider(o00O0oo0.oO0O0ooO.oO0O0ooO<String> delegate) {
        this.delegate = delegate;
    }

    /**
     * Wraps the given String inside a new StoryPresenter.
     */
    public static StoryPresenter wrap(String value) {
        return new StoryPresenter(value);
    }

    /**
     * Creates a provider bound to the given String provider.
     *
     * @param delegate source String provider
     * @return wrapped provider instance
     */
    public static ParsedStringProvider create(o00O0oo0.oO0O0ooO.oO0O0ooO<String> delegate) {
        return new ParsedStringProvider(delegate);
    }

    /**
     * Retrieves the underlying String from the delegate provider and wraps it
     * inside a StoryPresenter instance before returning.
     */
    @Override
    public StoryPresenter get() {
        String value = delegate.get();
        return wrap(value);
    }
}
