/*
 * Supplies a Presenter by taking a new DefaultTabNavigator from its provider on each get and
 * passing it through bindItem.
 */
package app.ads.request;

import app.strings.StringDecoder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemProvider implements Provider {

    public final RequireHelper module;
    public final Provider<DefaultTabNavigator> tab_newProvider;

    public ItemProvider(RequireHelper module, Provider<DefaultTabNavigator> provider) {
        this.module = module;
        tab_newProvider = provider;
    }

    @Override
    public Contracts.Presenter get() {
        return bindItem(module, tab_newProvider.get());
    }

    public static ItemProvider create(RequireHelper module, Provider<DefaultTabNavigator> provider) {
        return new ItemProvider(module, provider);
    }

    public static Contracts.Presenter bindItem(RequireHelper module, DefaultTabNavigator defaultTabNavigator) {
        // The navigator is handed to requireValue before the null check, so a null navigator
        // reaches the module first. The same object is then returned as the Presenter.
        module.requireValue(defaultTabNavigator);
        return (Contracts.Presenter) Preconditions.checkNotNull(defaultTabNavigator, StringDecoder.decode(new byte[]{}, 130));
    }
}
