/*
 * Gives static access to the Application, its application Context and Resources, all resolved
 * through getApplication, and passes messages to Toaster for display.
 */
package app.context;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import app.ui.toast.Toaster;
import app.base.AppContextHolder;

public final class AppContext {
    /**
     * When set, this field is used; while it is null, lookups fall back to AppContextHolder.
     */
    public static Application application;

    public static final Application getApplication() {
        // Read once into a local so the null check and the return see the same value.
        Application application2 = application;
        return application2 != null ? application2 : AppContextHolder.instance.getApplication();
    }

    public static final Context getAppContext() {
        Context applicationContext = getApplication().getApplicationContext();
        return applicationContext;
    }

    public static final Resources getResources() {
        Resources resources = getApplication().getResources();
        return resources;
    }

    public static final void logMessage(String msg) {
        Toaster.instance.show(msg);
    }

}
