package app.ads.request;

import app.lib.common.base.support.context.ContextHolder;
import inject.api.Provider;
import pages.PageView;

public final class ActionProvider2 implements Provider {
  public final Provider<PageSync.PageRepository> repositoryProvider;
  public final Provider<PageView> modelProvider;
  public final Provider<ContextHolder> clientProvider;

  public ActionProvider2(Provider<PageSync.PageRepository> provider, Provider<PageView> provider2, Provider<ContextHolder> provider3) {
    this.repositoryProvider = provider;
    this.modelProvider = provider2;
    this.clientProvider = provider3;
  }

  public static EventPayload.Impl create(PageSync.PageRepository repository, PageView model, ContextHolder client) {
    return new EventPayload.Impl(repository, model, client);
  }

  public static ActionProvider2 of(Provider<PageSync.PageRepository> repositoryProvider, Provider<PageView> modelProvider, Provider<ContextHolder> clientProvider) {
    return new ActionProvider2(repositoryProvider, modelProvider, clientProvider);
  }

  @Override
  public EventPayload.Impl get() {
    return create(this.repositoryProvider.get(), this.modelProvider.get(), this.clientProvider.get());
  }
}
