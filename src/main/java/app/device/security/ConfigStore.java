/*
 * Reads connection settings and supplies a network-check service; getSettings fetches
 * ConnectionInfo from the TaskQueryBuilder singleton on every call, while getService returns one
 * NetworkCheck built on first use.
 */
package app.device.security;

import app.device.security.data.source.NetworkCheck;
import app.scene.model.ConnectionInfo;
import app.device.security.scene.model.TaskQueryBuilder;
import app.strings.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 配置获取存储
 */
public final class ConfigStore {

    /**
     * ConfigStoreHolder.invoke runs on the first getValue only, and later calls reuse that
     * instance; the Lazy is untyped, so getService casts.
     */
    public final Lazy lazyService = LazyKt.lazy(ConfigStoreHolder.INSTANCE);

    /**
     * 获取配置
     *
     * @return ConnectionInfo
     */
    public final ConnectionInfo getSettings() {
        return (ConnectionInfo) TaskQueryBuilder.Companion.getInstance().getConfig().getValue();
    }

    public final NetworkCheck getService() {
        return (NetworkCheck) lazyService.getValue();
    }

    static {
        StringDecoder.decode(new byte[]{}, 28);
    }

    /**
     * 内层伴生类
     */
    public static final class Companion {

    }
}
