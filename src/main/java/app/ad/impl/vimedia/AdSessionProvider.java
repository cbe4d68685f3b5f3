/*
 * Implements ConfigRegistry by looking each ad name up in the config data held by RequestConfig,
 * then queuing a load task, building an AdSession bound to a host, or querying the cache manager.
 * Every path first checks that config data exists and that findEntry returns an entry. On a failed
 * check, load and createConfig log and report CacheAction.FAILED through the callback, while
 * containsTag only returns false. On success, results arrive later through the callback handed to
 * the TaskRunner or the AdSession.
 */
package app.ad.impl.vimedia;

import app.core.module.callback.Callback2;
import com.vellafen.apiimpl.ad.AbstractSession;
import com.vellafen.apiimpl.ad.AdSession;
import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.jni.ADNative;

import ads.banner.BannerConfig;
import ads.banner.ConfigRegistry;
import ads.banner.RequestConfig;
import app.ui.container.contract.Host;
import app.ui.container.contract.HostCallback;
import app.ui.container.model.TypedValue2;
import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Descriptor;
import app.cache.table.entry.Index;
import app.cache.table.entry.Pair;
import app.ui.logging.TaggedLogger;
import app.ads.cache.store.AdCacheManager;
import app.ads.cache.store.TaskRunner;
import app.net.call.dispatch.control.TaskScheduler;
import analytics.throttle.DebugCacheManager;
import app.strings.codec.core.bytes.SecondaryStringDecoder;
import app.strings.StringDecoder;

public final class AdSessionProvider implements ConfigRegistry {
    static {
        StringDecoder.decode(new byte[]{}, 121);
    }

    //构造广告请求前置校验
    @Override
    public boolean load(String name, Callback2<TypedValue2<Descriptor>> callback) {
        // The descriptor is built before any check so that each failure callback can still carry
        // the requested name.
        Descriptor descriptor = new Descriptor(name, null, null, 0L, 0, 30, null);
        Index configData = RequestConfig.companion.getInstance().getConfigData();
        if (configData == null) {
            TaggedLogger.log$default(BannerConfig.INSTANCE, StringDecoder.decode(new byte[]{}, 91), SecondaryStringDecoder.decode(new byte[]{}, 91), null, 4, null);
            // Failure reaches the caller in two ways, a FAILED result through the callback and a
            // false return.
            callback.onResult(new TypedValue2<>(descriptor, CacheAction.FAILED, StringDecoder.decode(new byte[]{}, 56)));
            return false;
        }
        Pair entry = configData.findEntry(name, 0);
        if (entry == null) {
            TaggedLogger.log$default(BannerConfig.INSTANCE, StringDecoder.decode(new byte[]{}, 239), SecondaryStringDecoder.decode(new byte[]{}, 203) + name + StringDecoder.decode(new byte[]{}, 52), null, 4, null);
            callback.onResult(new TypedValue2<>(descriptor, CacheAction.FAILED, SecondaryStringDecoder.decode(new byte[]{}, 73) + name + StringDecoder.decode(new byte[]{}, 63)));
            return false;
        }
        // A true return means only that the task was queued; the real outcome comes later through
        // the callback passed to TaskRunner.
        TaskScheduler.Companion.getInstance().enqueue(new TaskRunner(descriptor, entry, callback));
        return true;
    }

    /**
     * 创建会话
     */
    @Override
    public HostCallback createConfig(Descriptor descriptor, Host host, Callback2<TypedValue2<Descriptor>> callback) {
        // The companion is kept in a local because it is needed again below to look up the
        // timeout.
        RequestConfig.Companion companion = RequestConfig.companion;
        Index configData = companion.getInstance().getConfigData();
        if (configData == null) {
            TaggedLogger.log$default(BannerConfig.INSTANCE, StringDecoder.decode(new byte[]{}, 137), StringDecoder.decode(new byte[]{}, 167), null, 4, null);
            callback.onResult(new TypedValue2<>(descriptor, CacheAction.FAILED, SecondaryStringDecoder.decode(new byte[]{}, 231)));
            return null;
        }
        Pair entry = configData.findEntry(descriptor.getName(), 0);
        if (entry == null) {
            TaggedLogger.log$default(BannerConfig.INSTANCE, StringDecoder.decode(new byte[]{}, 238), SecondaryStringDecoder.decode(new byte[]{}, 147) + descriptor.getName() + SecondaryStringDecoder.decode(new byte[]{}, 91), null, 4, null);
            callback.onResult(new TypedValue2<>(descriptor, CacheAction.FAILED, StringDecoder.decode(new byte[]{}, 178) + descriptor.getName() + StringDecoder.decode(new byte[]{}, 28)));
            return null;
        }
        // A caller-set positive timestamp is kept; a timestamp of 0 or less is replaced with the
        // timeout configured for the entry's type.
        if (descriptor.getTimestamp() <= 0L) {
            descriptor.setTimestamp(companion.getInstance().getTimeout(entry.getType()));
        }
        AbstractSession abstractSession = new AdSession(descriptor, entry, callback);
        // The session is returned only when handle succeeds for this host and owner; otherwise the
        // caller gets null plus a FAILED callback.
        if (abstractSession.handle(host, descriptor.getOwner())) {
            return abstractSession;
        }
        TaggedLogger.log$default(BannerConfig.INSTANCE, StringDecoder.decode(new byte[]{}, 140), StringDecoder.decode(new byte[]{}, 31) + descriptor.getName() + SecondaryStringDecoder.decode(new byte[]{}, 18), null, 4, null);
        callback.onResult(new TypedValue2<>(descriptor, CacheAction.FAILED, SecondaryStringDecoder.decode(new byte[]{}, 228) + descriptor.getName() + SecondaryStringDecoder.decode(new byte[]{}, 194)));
        return null;
    }

    @Override
    public boolean setStrictMode(boolean z) {
        // Debug flags reach ADNative and Utils only while the debug cache manager is enabled; true
        // maps to 1 and false to 0. The return value reports whether they were applied.
        if (DebugCacheManager.instance.isEnabled()) {
            ADNative.setDebug(z ? 1 : 0);
            Utils.setDB(z ? 1 : 0);
            return true;
        }
        return false;
    }

    /**
     * 检索对应的广告配置并查询缓存状态
     */
    @Override
    public boolean containsTag(String str) {
        Index configData = RequestConfig.companion.getInstance().getConfigData();
        if (configData == null) {
            TaggedLogger.log$default(BannerConfig.INSTANCE, SecondaryStringDecoder.decode(new byte[]{}, 208), SecondaryStringDecoder.decode(new byte[]{}, 107), null, 4, null);
            return false;
        }
        Pair entry = configData.findEntry(str, 0);
        if (entry != null) {
            // The result is whatever isBlocked reports for the entry, so a found tag can still
            // yield false.
            return AdCacheManager.Companion.get().isBlocked(entry);
        }
        // An unknown tag returns false, the same as missing config data, so callers cannot tell
        // the two cases apart.
        TaggedLogger.log$default(BannerConfig.INSTANCE, SecondaryStringDecoder.decode(new byte[]{}, 138), StringDecoder.decode(new byte[]{}, 5), null, 4, null);
        return false;
    }

    public static final class Companion {}
}
