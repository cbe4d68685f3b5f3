/*
 * Provider that builds a new DefaultTabNavigator on every get call; the one shared instance holds
 * no state.
 */
package app.ads.request;

import javax.inject.Provider;

public final class ActionProvider implements Provider<DefaultTabNavigator> {
    public static final ActionProvider INSTANCE = new ActionProvider();

    public static ActionProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public DefaultTabNavigator get() {
        return new DefaultTabNavigator();
    }
}
