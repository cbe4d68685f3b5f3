/*
 * Exposes the online config's last update time as a Single, read afresh at each subscription.
 */
package app.cache.core.remote;

import java.util.concurrent.Callable;

import app.config.online.OnlineConfig;
import io.reactivex.rxjava3.core.Single;

public final class CacheSources {
    public static final CacheSources INSTANCE = new CacheSources();

    // The time the online config was last stored; fails while none has been.
    public final Single<Long> lastUpdateTime() {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                Long time = OnlineConfig.INSTANCE.getLastUpdateTime().getValue();
                // RxJava does not allow a null item, so a missing time becomes an error signal
                // that subscribers must handle in onError.
                if (time == null) {
                    throw new IllegalStateException("no online config stored");
                }
                return time;
            }
        });
    }
}
