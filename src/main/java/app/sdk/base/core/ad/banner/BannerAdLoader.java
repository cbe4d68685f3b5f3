/*
 * Keeps the application, the base context given to attach, and a started flag. attach also
 * publishes the application to AppContextHolder. started is volatile, so a change made by
 * onAppStart or onAppStop on one thread is seen by readers on other threads.
 */
package app.sdk.base.core.ad.banner;

import android.app.Application;
import android.content.Context;

import app.base.AppContextHolder;

/**
 * Base of the application delegate: holds the application and its started state.
 */
public abstract class BannerAdLoader {
    public final Application application;
    public Context baseContext;
    public volatile boolean started;

    public BannerAdLoader(Application application) {
        this.application = application;
    }

    public final Application getApplication() {
        return application;
    }

    /**
     * baseContext stays null until attach runs.
     */
    public void attach(Context base) {
        this.baseContext = base;
        AppContextHolder.INSTANCE.setApplication(application);
    }

    public void onAppStart() {
        started = true;
    }

    public void onAppStop() {
        started = false;
    }
}
