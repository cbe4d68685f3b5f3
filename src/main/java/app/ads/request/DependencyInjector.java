package app.ads.request;

import app.platform.base.core.support.context.ContextHolder;
import di.support.BuilderChecks;
import di.support.Caching;
import inject.api.Provider;
import page.PageView;

/**
 * 依赖
 */

public final class DependencyInjector extends BaseTextStore {
  public DependencyInjector(StyleableIds contextModule1, RequireHelper module1) {
    super();
    initialize(contextModule1, module1);
  }

  public DependencyInjector(StyleableIds contextModule1, RequireHelper module1, DefaultMarker marker) {
    this(contextModule1, module1);
  }

  public Provider<PageView> clientProvider;

  public Provider<CleanupItemBinding> contextProvider;

  public Provider<ContextHolder> moduleProvider;

  public Provider<EventPayload.Service> serviceProvider;

  public Provider<String> appContext;

  public static Builder builder() {
    return new Builder(null);
  }

  public final void initialize(final StyleableIds contextModule1, final RequireHelper module1) {
    this.appContext = LaunchRequest.resolveAppId(contextModule1);
    this.contextProvider = Caching.cache(ContextSupplier.of(appContext));
    this.clientProvider = Caching.cache(ItemProvider.create(module1, ViewModel_create.create()));
    this.moduleProvider = ContextHolderProvider.create(contextModule1);
    this.serviceProvider = Caching.cache(ActionProvider2.of((Provider) contextProvider, clientProvider, (ContextHolderProvider) moduleProvider));
  }

  @Override
  public void inject(EventPayload articleFragment) {
    injectTarget(articleFragment);
  }

  public final EventPayload injectTarget(EventPayload instance) {
    TabStateSetters.setListener(instance, serviceProvider.get());
    TabStateSetters.setAction(instance, clientProvider.get());
    return instance;
  }

  public static final class Builder {
    public RequireHelper module;

    public StyleableIds contextModule;

    public Builder() {
      super();
    }

    public Builder(DefaultMarker marker) {
      this();
    }

    public Builder module(RequireHelper module) {
      this.module = BuilderChecks.checkNotNull(module);
      return this;
    }

    public Builder contextModule(StyleableIds contextModule) {
      this.contextModule = BuilderChecks.checkNotNull(contextModule);
      return this;
    }

    public BaseTextStore build() {
      BuilderChecks.checkSet(contextModule, StyleableIds.class);
      if (module == null) {
        this.module = new RequireHelper();
      }
      return new DependencyInjector(contextModule, module, null);
    }
  }
}
