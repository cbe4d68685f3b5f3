/*
 * Factory that ConfigStore's lazyService runs once on first access; invoke builds a new
 * NetworkCheckImpl, and the shared INSTANCE holds no state.
 */
package app.device.security;

import app.wifi.data.impl.NetworkCheckImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 延迟初始化的创建函数
 */
public final class ConfigStoreHolder extends Lambda<NetworkCheckImpl>
        implements Function0<NetworkCheckImpl> {

    public static final ConfigStoreHolder INSTANCE = new ConfigStoreHolder();

    public ConfigStoreHolder() {
        super(0);
    }

    /**
     * 创建实例
     */
    @Override
    public final NetworkCheckImpl invoke() {
        return new NetworkCheckImpl();
    }
}
