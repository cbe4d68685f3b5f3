/*
 * Turns the stored start time that AppProxy.setupAnalytics reads into a Completable. A value above
 * 1000 counts as already recorded and is only logged. Any other value, such as the default -1 or
 * 0, runs task four, writes the current time to PreferenceStore at once, and returns the matching
 * UnifiedPreferences write.
 */
package analytics.throttle;

import app.base.lib.common.prefs.store.PreferenceStore;
import app.base.lib.common.prefs.store.UnifiedPreferences;
import app.strings.StringDecoder;
import app.startup2.StartupTasks;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Stores the current time under the key when no earlier start time is recorded.
 */
public final class ElapsedTimeMapper implements Function<Long, CompletableSource> {
    public final String key;

    public ElapsedTimeMapper(String key) {
        this.key = key;
    }

    @Override
    public final CompletableSource apply(Long storedTime) {
        long timing = storedTime;
        Completable result;
        // Example: 1000 itself fails this test and is overwritten with the current time.
        if (timing > 1000L) {
            AppProxy.INSTANCE.getEventLogger()
                    .debug(StringDecoder.decode(new byte[]{}, 117) + key
                    + StringDecoder.decode(new byte[]{}, 150) + timing);
            result = Completable.complete();
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            AppProxy.INSTANCE.getEventLogger()
                    .info(StringDecoder.decode(new byte[]{}, 187) + key
                    + StringDecoder.decode(new byte[]{}, 9)
                    + currentTimeMillis);
            StartupTasks.INSTANCE.runTaskFour();
            // The synchronous store gets the time before the asynchronous write below, so
            // getLastRunMillis can see it first.
            PreferenceStore.INSTANCE.putLong(key, currentTimeMillis);
            // ResultMapper ignores the write result, so the returned Completable completes after
            // the write, while a failed write reaches the subscriber as an error.
            result = UnifiedPreferences.Companion.getInstance()
                    .putLong(key, currentTimeMillis).flatMapCompletable(ResultMapper.INSTANCE);
        }
        return result;
    }
}
