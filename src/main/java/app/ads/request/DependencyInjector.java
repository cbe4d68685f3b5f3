/*
 * Dagger-style component that builds a provider graph from a KeyValue module and a RequireHelper
 * module, then fills HomeFragment instances from it. The Builder collects the modules, the
 * constructor runs initialize once, and onResult hands each fragment to injectTarget, which sets
 * its listener and action through TabStateSetters. Providers wrapped in DoubleCheck memoize one
 * instance, so fragments injected by one component share the same factory and presenter.
 */
package app.ads.request;

import app.framework.kit.ui.view.fragment.ContextHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 依赖
 */

public final class DependencyInjector extends BaseTextStore {
  public DependencyInjector(KeyValue contextModule1, RequireHelper module1) {
    super();
    initialize(contextModule1, module1);
  }

  public DependencyInjector(KeyValue contextModule1, RequireHelper module1, DefaultConstructorMarker marker) {
    this(contextModule1, module1);
  }

  public Provider<Contracts.Presenter> clientProvider;

  public Provider<PagedListSource> contextProvider;

  public Provider<ContextHolder> moduleProvider;

  public Provider<HomeFragment.ViewModelFactory> serviceProvider;

  public Provider<String> appContext;

  public static Builder builder() {
    return new Builder(null);
  }

  /**
   * Fields are assigned in dependency order: contextProvider reads appContext and serviceProvider
   * reads the three providers above it. Moving a line earlier would pass a null provider, and
   * calling this again replaces the graph and drops memoized instances.
   */
  public final void initialize(final KeyValue contextModule1, final RequireHelper module1) {
    this.appContext = UrlSupplier.of(contextModule1);
    this.contextProvider = DoubleCheck.provider(WrappedStringProvider.create(appContext));
    this.clientProvider = DoubleCheck.provider(ItemProvider.create(module1, ActionProvider.getInstance()));
    this.moduleProvider = ContextHolderProvider.create(contextModule1);
    // The casts adapt the field types to ActionProvider2.of; the second relies on
    // ContextHolderProvider.create having returned that type, or a ClassCastException is thrown
    // here.
    this.serviceProvider = DoubleCheck.provider(ActionProvider2.of((Provider) contextProvider, clientProvider, (ContextHolderProvider) moduleProvider));
  }

  @Override
  public void onResult(HomeFragment articleFragment) {
    injectTarget(articleFragment);
  }

  public final HomeFragment injectTarget(HomeFragment instance) {
    TabStateSetters.setListener(instance, serviceProvider.get());
    TabStateSetters.setAction(instance, clientProvider.get());
    return instance;
  }

  public static final class Builder {
    public RequireHelper module;

    public KeyValue contextModule;

    public Builder() {
      super();
    }

    public Builder(DefaultConstructorMarker marker) {
      this();
    }

    public Builder module(RequireHelper module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder contextModule(KeyValue contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * contextModule must be set or checkBuilderRequirement throws IllegalStateException; a missing
     * RequireHelper is replaced with a fresh default instance.
     */
    public BaseTextStore build() {
      Preconditions.checkBuilderRequirement(contextModule, KeyValue.class);
      if (module == null) {
        this.module = new RequireHelper();
      }
      return new DependencyInjector(contextModule, module, null);
    }
  }
}
