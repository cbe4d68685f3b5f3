/*
 * Refresh-store key names for CacheRefresher, each fetched from UpdateScheduler.INSTANCE on every
 * call, pairing the daily, index, count and time keys with differently named getters there.
 */
package app.swipeback.config;

import app.cache.refresh.CacheRefresher;

/**
 * 刷新存储使用的键名
 *
 */
public final class ResourceStrings extends CacheRefresher.AbstractRefreshStore {

    @Override
    public String dailyKeyName() {
        return UpdateScheduler.INSTANCE.getTickAction();
    }

    @Override
    public String indexKey() {
        return UpdateScheduler.INSTANCE.getStorageKey();
    }

    @Override
    public String countKey() {
        return UpdateScheduler.INSTANCE.getAppTopic();
    }

    @Override
    public String timeKey() {
        return UpdateScheduler.INSTANCE.getKeyName();
    }
}
