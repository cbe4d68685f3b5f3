package analytics.throttle;

import kotlin.jvm.functions.Function0;

/**
 * Creates the preferences holder from the current application provider.
 */
public final class ConfigFactory implements Function0<RealTimePrefs> {
    public static final ConfigFactory INSTANCE = new ConfigFactory();

    @Override
    public final RealTimePrefs invoke() {
        return new RealTimePrefs(AppProxy.appInfo, AppProxy.appInfo.getConfigKey());
    }
}
