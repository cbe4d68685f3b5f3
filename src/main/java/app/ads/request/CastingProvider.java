package app.ads.request;

import app.strings.StringDecoder2;
import inject.api.Provider;
import pages.PageView;
import provision.internal.ProvisionChecks;

public final class CastingProvider implements Provider {
  public final ActionWrapper delegate;
  public final Provider<EmptyTabNavigator> sourceProvider;

  public CastingProvider(ActionWrapper actionWrapper, Provider<EmptyTabNavigator> provider) {
    this.delegate = actionWrapper;
    this.sourceProvider = provider;
  }

  public static PageView cast(ActionWrapper delegate, EmptyTabNavigator source) {
    delegate.wrap(source);
    ProvisionChecks.checkNotNull(source, StringDecoder2.decode(new byte[] {},240));
    return (PageView) source;
  }

  public static CastingProvider of(ActionWrapper delegate, Provider<EmptyTabNavigator> sourceProvider) {
    return new CastingProvider(delegate, sourceProvider);
  }

  @Override
  public PageView get() {
    return cast(this.delegate, this.sourceProvider.get());
  }
}
