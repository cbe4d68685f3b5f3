package app.ad.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigFactory extends Lambda<SdkConfig> implements Function0<SdkConfig> {
    public static final ConfigFactory INSTANCE = new ConfigFactory();

    public ConfigFactory() {
        super(0);
    }

    @Override
    public final SdkConfig invoke() {
        return new SdkConfig();
    }
}
