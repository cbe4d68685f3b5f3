/*
 * Factory run once by NetworkInfoRepository's lazyInfoSource on first access; invoke returns a new
 * SystemStateCheckerImpl, and super(0) gives the arity that Function0 expects.
 */
package app.device.security;

import app.wifi.data.impl.SystemStateCheckerImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 延迟初始化的创建函数
 */
public final class NetworkInfoRepositoryHolder extends Lambda<SystemStateCheckerImpl>
        implements Function0<SystemStateCheckerImpl> {

    public static final NetworkInfoRepositoryHolder INSTANCE = new NetworkInfoRepositoryHolder();

    public NetworkInfoRepositoryHolder() {
        super(0);
    }

    /**
     * 创建实例
     */
    @Override
    public final SystemStateCheckerImpl invoke() {
        return new SystemStateCheckerImpl();
    }
}
