/*
 * Wires dependencies for a HomeFragment in Dagger style. The constructor builds a graph of
 * providers from a parent ApiConfig and an ActionWrapper, and onResult then injects a listener and
 * an action into the fragment it is given. Providers wrapped in DoubleCheck return one shared
 * instance per component, so every fragment injected by this component gets the same loader,
 * presenter and factory. The Builder requires a parent component and uses a new ActionWrapper when
 * no module is given.
 */
package app.ads.request;

import android.content.Context;

import app.ads.cpu.loader.CpuLoaderFactory;
import app.ads.cpu.loader.DefaultCpuLoader;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.framework.kit.ui.view.fragment.ContextHolder;

public final class PagerComponent extends BaseDrawableAction {
    public Provider<String> tagProvider;

    public Provider<Contracts.Presenter> dataProvider;

    public Provider<Context> contextProvider;

    public Provider<HomeFragment.ViewModelFactory> injectorProvider;

    public Provider<ContextHolder> pageBinderProvider;

    public Provider<String> nameProvider;

    public Provider<DefaultCpuLoader> listenerProvider;

    public Provider<EmptyTabNavigator> settingsProvider;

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
        this.tagProvider = LayoutIds.create(parentComponent);
        // The name, context and tag providers must be assigned before this line, because the
        // factory receives their current values and would capture null if the steps were
        // reordered.
        this.listenerProvider = DoubleCheck.provider(CpuLoaderFactory.create(nameProvider, contextProvider, tagProvider));
        this.settingsProvider = ParsedStringProvider.create(nameProvider);
        this.dataProvider = DoubleCheck.provider(CastingProvider.of(appModuleParam, settingsProvider));
        this.pageBinderProvider = FragmentNavigator.create(parentComponent);
        this.injectorProvider = DoubleCheck.provider(ActionProvider2.of(listenerProvider, dataProvider, pageBinderProvider));
    }

    @Override
    public void onResult(HomeFragment instance) {
        injectMembers(instance);
    }

    public final HomeFragment injectMembers(HomeFragment instance) {
        // Both values come from cached providers, so the listener's factory and the action share
        // the same presenter instance.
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
            // Throws if component was never called, whereas a missing module is replaced with a
            // default below.
            Preconditions.checkBuilderRequirement(parentComponent, ApiConfig.class);
            if (appModule == null) {
                this.appModule = new ActionWrapper();
            }
            return new PagerComponent(parentComponent, appModule);
        }
    }
}
