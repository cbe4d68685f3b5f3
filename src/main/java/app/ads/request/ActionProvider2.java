/*
 * Supplies a HomeFragment.ViewModelFactory. get asks each injected provider for a value, in the
 * order loader, presenter and context holder, then passes them to create, which builds the
 * factory. Each get call asks the providers again and builds a new factory.
 */
package app.ads.request;

import app.framework.kit.ui.view.fragment.ContextHolder;
import javax.inject.Provider;

public final class ActionProvider2 implements Provider {
  public final Provider<? extends PageSync.PageLoader> repositoryProvider;
  public final Provider<Contracts.Presenter> modelProvider;
  public final Provider<ContextHolder> clientProvider;

  public ActionProvider2(Provider<? extends PageSync.PageLoader> provider, Provider<Contracts.Presenter> provider2, Provider<ContextHolder> provider3) {
    this.repositoryProvider = provider;
    this.modelProvider = provider2;
    this.clientProvider = provider3;
  }

  public static HomeFragment.ViewModelFactory create(PageSync.PageLoader repository, Contracts.Presenter model, ContextHolder client) {
    return new HomeFragment.ViewModelFactory(repository, model, client);
  }

  public static ActionProvider2 of(Provider<? extends PageSync.PageLoader> repositoryProvider, Provider<Contracts.Presenter> modelProvider, Provider<ContextHolder> clientProvider) {
    return new ActionProvider2(repositoryProvider, modelProvider, clientProvider);
  }

  @Override
  public HomeFragment.ViewModelFactory get() {
    // Whether the three arguments are new or shared instances is decided by each provider, not
    // here.
    return create(this.repositoryProvider.get(), this.modelProvider.get(), this.clientProvider.get());
  }
}
