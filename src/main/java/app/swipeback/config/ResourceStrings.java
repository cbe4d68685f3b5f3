package app.swipeback.config;

import app.cache.refresh.CacheRefresher;

/**
 * 刷新存储使用的键名
 *
 */
public final class ResourceStrings extends CacheRefresher.AbstractRefreshStore {

    @Override
    public String getPrimaryKey() {
        return UpdateScheduler.INSTANCE.getTickAction();
    }

    @Override
    public String getIndexKey() {
        return UpdateScheduler.INSTANCE.getStorageKey();
    }

    @Override
    public String getCountKey() {
        return UpdateScheduler.INSTANCE.getAppTopic();
    }

    @Override
    public String getTimeKey() {
        return UpdateScheduler.INSTANCE.getKeyName();
    }
}
