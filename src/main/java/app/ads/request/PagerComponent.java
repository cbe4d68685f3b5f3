package app.ads.request;

import android.content.Context;

import app.ads.cpu.loader.CpuLoaderFactory;
import app.ads.cpu.loader.DefaultCpuLoader;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import o0o0000o.oOo000oO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0oOOo0.oO0O0ooO;

public final class PagerComponent extends BaseDrawableAction {
    public Provider<String> tagProvider;

    public Provider<Contracts.Presenter> dataProvider;

    public Provider<Context> contextProvider;

    public Provider<HomeFragment.ViewModelFactory> injectorProvider;

    public Provider<oO0O0ooO> pageBinderProvider;

    public Provider<String> nameProvider;

    public Provider<DefaultCpuLoader> listenerProvider;

    public Provider<StoryPresenter> settingsProvider;

    public PagerComponent(ApiConfig parentComponent, ActionWrapper appModuleParam) {

        initialize(parentComponent, appModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ApiConfig parentComponent, final ActionWrapper appModuleParam) {
        this.nameProvider = StringProvider.create(parentComponent);
        this.contextProvider = ContextProvider.create(parentComponent);
        this.tagProvider = StringProvider2.create(parentComponent);
        this.listenerProvider = DoubleCheck.provider(CpuLoaderFactory.create(nameProvider, contextProvider, tagProvider));
        this.settingsProvider = ParsedStringProvider.create(nameProvider);
        this.dataProvider = DoubleCheck.provider(CastingProvider.of(appModuleParam, settingsProvider));
        this.pageBinderProvider = EntityProvider.create(parentComponent);
        this.injectorProvider = DoubleCheck.provider(ActionProvider2.of(listenerProvider, dataProvider, pageBinderProvider));
    }

    @Override
    public void apply(HomeFragment instance) {
        injectMembers(instance);
    }

    public final HomeFragment injectMembers(HomeFragment instance) {
        TabStateSetters.setListener(instance, injectorProvider.get());
        TabStateSetters.setAction(instance, dataProvider.get());
        return instance;
    }

    public static final class Builder {
        public ActionWrapper appModule;

        public ApiConfig parentComponent;

        public Builder() {}

        public Builder module(ActionWrapper module) {
            this.appModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder component(ApiConfig component) {
            this.parentComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public BaseDrawableAction build() {
            Preconditions.checkBuilderRequirement(parentComponent, ApiConfig.class);
            if (appModule == null) {
                this.appModule = new ActionWrapper();
            }
            return new PagerComponent(parentComponent, appModule);
        }
    }
}
