/*
 * Read once by AppProxy's buildName lazy, so the version comes from whichever provider appInfo
 * holds at that first access.
 */
package analytics.throttle;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the application version for lazy initialization.
 */
public final class AppVersionProvider implements Function0<String> {
    public static final AppVersionProvider INSTANCE = new AppVersionProvider();

    @Override
    public final String invoke() {
        return AppProxy.appInfo.getAppVersion();
    }
}
