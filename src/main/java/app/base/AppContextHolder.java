/*
 * One shared holder for the Application, given through setApplication; getContext,
 * getApplicationContext and getString all read it through getApplication.
 */
package app.base;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

public final class AppContextHolder {
    /**
     * The four other static fields and getInstance all refer to this same object, so code may use
     * any of them interchangeably.
     */
    public static final AppContextHolder INSTANCE = new AppContextHolder();
    public static final AppContextHolder instance = INSTANCE;
    public static final AppContextHolder Companion = INSTANCE;
    public static final AppContextHolder companion = INSTANCE;
    public static final AppContextHolder holder = INSTANCE;

    private Application application;

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public final void setApplication(Application application) {
        this.application = application;
    }

    public final Application getApplication() {
        Application app = application;
        // Any call before setApplication, or after it was given null, throws IllegalStateException
        // rather than returning null.
        if (app == null) {
            throw new IllegalStateException("AppContextHolder: application not set");
        }
        return app;
    }

    public final Context getContext() {
        return getApplication();
    }

    public final Context getApplicationContext() {
        return getApplication().getApplicationContext();
    }

    public final String getString(int resId) {
        return getApplication().getString(resId);
    }

    // One Gson for the app's JSON stores.
    public final Gson gson = new Gson();

    public final Gson getGson() {
        return gson;
    }
}
