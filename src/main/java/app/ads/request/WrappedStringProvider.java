package app.ads.request;

import javax.inject.Provider;

/**
 * Wraps a String value produced by the delegate provider inside a
 * PagedListSource instance.
 */
public final class WrappedStringProvider implements Provider {

    public final Provider<String> delegate;

    /**
     * Binds this provider to a String provider.
     *
     * @param delegate provider supplying the underlying string value
     */
    public WrappedStringProvider(Provider<String> delegate) {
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
    public static WrappedStringProvider create(Provider<String> delegate) {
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
