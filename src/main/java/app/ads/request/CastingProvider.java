/*
 * Supplies a Contracts.Presenter. It takes an EmptyTabNavigator from the injected provider, hands
 * it to the ActionWrapper's wrap, null-checks it, and casts it to Contracts.Presenter.
 */
package app.ads.request;

import app.strings.StringDecoder2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CastingProvider implements Provider {
  public final ActionWrapper delegate;
  public final Provider<EmptyTabNavigator> sourceProvider;

  public CastingProvider(ActionWrapper actionWrapper, Provider<EmptyTabNavigator> provider) {
    this.delegate = actionWrapper;
    this.sourceProvider = provider;
  }

  public static Contracts.Presenter cast(ActionWrapper delegate, EmptyTabNavigator source) {
    // wrap runs before the null check, so it receives the navigator exactly as the provider
    // returned it.
    delegate.wrap(source);
    Preconditions.checkNotNull(source, StringDecoder2.decode(new byte[] {},240));
    // The cast throws ClassCastException unless the navigator also implements Contracts.Presenter.
    return (Contracts.Presenter) source;
  }

  public static CastingProvider of(ActionWrapper delegate, Provider<EmptyTabNavigator> sourceProvider) {
    return new CastingProvider(delegate, sourceProvider);
  }

  @Override
  public Contracts.Presenter get() {
    return cast(this.delegate, this.sourceProvider.get());
  }
}
