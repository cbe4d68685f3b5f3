package app.ads.request;

/**
 * Wraps a String value produced by the delegate provider inside a
 * PagedListSource instance.
 */
public final class WrappedStringProvider implements o00O0oo0.oO0O0ooO.oO0O0ooO {

    public final o00O0oo0.oO0O0ooO.oO0O0ooO<String> delegate;

    /**
     * Binds this provider to a String provider.
     *
     * @param delegate provider supplying the underlying string value
     */
    public WrappedStringProvider(o00O0oo0.oO0O0ooO.oO0O0ooO<String> delegate) {
        this.delegate = delegate;
    }

    /**
     * Wraps the given String inside a new PagedListSource.
     */
    public static PagedListSource wrap(String value) {
        return new PagedListSource(value);
    }

    /**
     * Creates a provider bound to the given String provider.
     *
     * @param delegate source String provider
     * @return wrapped provider instance
     */
    public static WrappedStringProvider create(o00O0oo0.oO0O0ooO.oO0O0ooO<String> delegate) {
        return new WrappedStringProvider(delegate);
    }

    /**
     * Retrieves the underlying String from the delegate provider and wraps it
     * inside a PagedListSource instance before returning.
     */
    @Override
    public PagedListSource get() {
        String value = delegate.get();
        return wrap(value);
    }
}
