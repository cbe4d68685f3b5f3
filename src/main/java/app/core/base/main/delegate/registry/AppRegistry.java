package app.core.base.main.delegate.registry;

import android.app.Application;

import app.base.AppContextHolder;
import app.context.AppContext;

/**
 * Makes the application known to the context holders.
 */
public final class AppRegistry {
    public static final AppRegistry INSTANCE = new AppRegistry();

    public static final AppRegistry getInstance() {
        return INSTANCE;
    }

    public final void register(Application application) {
        AppContextHolder.INSTANCE.setApplication(application);
        AppContext.application = application;
    }
}
