package analytics.throttle;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the application name for lazy initialization.
 */
public final class AppNameProvider implements Function0<String> {
    public static final AppNameProvider INSTANCE = new AppNameProvider();

    @Override
    public final String invoke() {
        return AppProxy.appInfo.getAppName();
    }
}
