/*
 * Dagger-style component that wires providers for a lock-screen ad request and injects them into a
 * HomeFragment. initialize derives url, context and slot providers from the ApiConfig, then builds
 * a cached DefaultCpuLoader and a cached presenter. It combines these with app info into a cached
 * view-model factory. onResult sets the factory and the presenter on the fragment. Builder checks
 * its inputs and supplies a default RequireHelper when none is given.
 */
package app.ads.request;

import android.content.Context;

import app.ads.cpu.loader.CpuLoaderFactory;
import app.ads.cpu.loader.DefaultCpuLoader;
import app.framework.kit.ui.view.fragment.ContextHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 处理锁屏广告.
 */
public final class ContextualAdRequest extends BaseRequestAction {
    public Provider<HomeFragment.ViewModelFactory> listenerHolder;

    public Provider<DefaultCpuLoader> requestHolder;

    public Provider<Contracts.Presenter> loaderHolder;
    /**
     * android context
     */
    public Provider<Context> contextHolder;

    public Provider<String> urlHolder;

    public Provider<String> slotId;

    public Provider<ContextHolder> appInfo;

    public ContextualAdRequest(ApiConfig params, RequireHelper listener) {
        initialize(params, listener);
    }

    public void initialize(
        final ApiConfig params, final RequireHelper listener) {
        this.urlHolder = StringProvider.create(params);
        this.contextHolder = ContextProvider.create(params);
        this.slotId = LayoutIds.create(params);

        // DoubleCheck caches the first result, so each component instance creates one loader and
        // returns that same loader on every later get.
        this.requestHolder =
            DoubleCheck.provider(
                CpuLoaderFactory.create(urlHolder, contextHolder, slotId));

        this.loaderHolder =
            DoubleCheck.provider(ItemProvider.create(listener,
                ActionProvider.getInstance()));

        this.appInfo =  FragmentNavigator.create(params);
        // Must run after requestHolder, loaderHolder and appInfo are assigned, because their
        // provider references are captured here.
        this.listenerHolder = DoubleCheck.provider(
                ActionProvider2.of(requestHolder, loaderHolder, appInfo));
    }

    @Override
    public void onResult(HomeFragment requestArgs) {
      populate(requestArgs);
    }

    public HomeFragment populate(HomeFragment x) {
      // Each get returns the cached instance, so populating several fragments from one component
      // shares a single factory and presenter.
      TabStateSetters.setListener(x, listenerHolder.get());
      TabStateSetters.setAction(x, loaderHolder.get());
      return x;
    }

    public static ContextualAdRequest.Builder newBuilder() {
      return new Builder();
    }

    public static final class Builder {
        public Builder setParams(ApiConfig params) {
          Preconditions.checkNotNull(params);
          this.params = (ApiConfig) params;
          return this;
        }

        public Builder setListener(RequireHelper listener) {
          Preconditions.checkNotNull(listener);
          this.listener = (RequireHelper) listener;
          return this;
        }

        public BaseRequestAction build() {
          // Throws if setParams was never called; the listener alone is optional.
          Preconditions.checkBuilderRequirement(this.params, ApiConfig.class);
          if (this.listener == null) {
            this.listener = new RequireHelper();
          }

          BaseRequestAction result = new ContextualAdRequest(this.params, this.listener);
          return result;
        }

        public ApiConfig params;
        public RequireHelper listener;
    }
}
