/*
 * Supplies the application held by AppContextHolder as a zero-argument Kotlin function, so a lazy
 * value can resolve it on first use instead of at construction.
 */
package app.analytics.tj;

import android.app.Application;

import app.base.AppContextHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the application instance used as the context of {@link TjAnalytics}.
 */
public final class AppContextProvider extends Lambda<Application>
        implements Function0<Application> {
    public static final AppContextProvider INSTANCE = new AppContextProvider();

    public AppContextProvider() {
        // Arity 0 matches the Function0 interface.
        super(0);
    }

    @Override
    public Application invoke() {
        return AppContextHolder.Companion.getApplication();
    }
}
