package app.ads.request;

import javax.inject.Provider;

/**
 * Wraps a String value produced by the delegate provider inside a
 * StoryPresenter instance.
 */
public final class ParsedStringProvider implements Provider {

    public final Provider<String> delegate;

    /**
     * Binds this provider to a String provider.
     *
     * @param delegate provider supplying the underlying string value
     */
    public ParsedStringProvider(Provider<String> delegate) {
        this.delegate = delegate;
    }

    /**
     * Wraps the given String inside a new StoryPresenter.
     */
    public static EmptyTabNavigator wrap(String value) {
        return new EmptyTabNavigator(value);
    }

    /**
     * Creates a provider bound to the given String provider.
     *
     * @param delegate source String provider
     * @return wrapped provider instance
     */
    public static ParsedStringProvider create(Provider<String> delegate) {
        return new ParsedStringProvider(delegate);
    }

    /**
     * Retrieves the underlying String from the delegate provider and wraps it
     * inside a StoryPresenter instance before returning.
     */
    @Override
    public EmptyTabNavigator get() {
        String value = delegate.get();
        return wrap(value);
    }
}
