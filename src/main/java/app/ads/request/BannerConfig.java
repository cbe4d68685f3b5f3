/*
 * Dagger-style component that builds a chain of providers from a KeyValue and an ActionWrapper,
 * then injects a HomeFragment with a view-model factory and a presenter. initialize creates them
 * in dependency order: the URL first, then the repository and presenter that read it, then the
 * context holder, and last the factory that needs all three, so onResult must only run after
 * construction.
 */
package app.ads.request;

import app.framework.kit.ui.view.fragment.ContextHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BannerConfig extends BaseImageAction {
    public Provider<String> urlProvider;

    public Provider<PagedListSource> repositoryProvider;

    public Provider<Contracts.Presenter> presenterProvider;

    public Provider<ContextHolder> contextHolderProvider;

    public Provider<HomeFragment.ViewModelFactory> factoryProvider;

    public BannerConfig(KeyValue keyValue, ActionWrapper module) {
        initialize(keyValue, module);
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void initialize(KeyValue keyValue, ActionWrapper module) {
        this.urlProvider = UrlSupplier.of(keyValue);
        // DoubleCheck memoizes the repository, so every factory from this component shares one
        // instance; urlProvider and contextHolderProvider are not memoized and run their lookup on
        // each get.
        this.repositoryProvider = DoubleCheck.provider(WrappedStringProvider.create(urlProvider));
        this.presenterProvider = DoubleCheck.provider(CastingProvider.of(module, ParsedStringProvider.create(urlProvider)));
        this.contextHolderProvider = ContextHolderProvider.create(keyValue);
        this.factoryProvider = DoubleCheck.provider(ActionProvider2.of(repositoryProvider, presenterProvider, contextHolderProvider));
    }

    @Override
    public void onResult(HomeFragment instance) {
        TabStateSetters.setListener(instance, factoryProvider.get());
        TabStateSetters.setAction(instance, presenterProvider.get());
    }

    public static final class Builder {
        public KeyValue keyValue;

        public ActionWrapper module;

        public Builder setKeyValue(KeyValue keyValue) {
            // checkNotNull throws on null, so a null value never reaches build.
            this.keyValue = Preconditions.checkNotNull(keyValue);
            return this;
        }

        public Builder setModule(ActionWrapper module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public BaseImageAction build() {
            Preconditions.checkBuilderRequirement(keyValue, KeyValue.class);
            // Only keyValue is required, and checkBuilderRequirement throws if it was never set; a
            // missing module is replaced by a new ActionWrapper.
            if (module == null) {
                this.module = new ActionWrapper();
            }
            return new BannerConfig(keyValue, module);
        }
    }
}
