/*
 * Builds the shared AppLogger for its lazy holder and gives it a LogPrinter delegate, so messages
 * are printed as soon as the instance is first requested.
 */
package app.ui.logging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppLoggerFactory extends Lambda<AppLogger> implements Function0<AppLogger> {
    public static final AppLoggerFactory INSTANCE = new AppLoggerFactory();

    public AppLoggerFactory() {
        super(0);
    }

    @Override
    public final AppLogger invoke() {
        AppLogger logger = new AppLogger();
        logger.setDelegate(new app.logging2.LogPrinter());
        return logger;
    }
}
