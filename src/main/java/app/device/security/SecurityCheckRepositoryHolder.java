/*
 * Factory that SecurityCheckRepository's lazyCheckSource runs once on first access; invoke returns
 * a new CheckSourceImpl, which all of the repository's checks then share.
 */
package app.device.security;

import app.device.security.data.source.impl.CheckSourceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 延迟初始化的创建函数
 */
public final class SecurityCheckRepositoryHolder extends Lambda<CheckSourceImpl>
        implements Function0<CheckSourceImpl> {

    public static final SecurityCheckRepositoryHolder INSTANCE = new SecurityCheckRepositoryHolder();

    public SecurityCheckRepositoryHolder() {
        super(0);
    }

    /**
     * 创建实例
     */
    @Override
    public final CheckSourceImpl invoke() {
        return new CheckSourceImpl();
    }
}
