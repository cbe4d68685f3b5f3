/*
 * Offers the preference store as RxJava Singles that do their work only when subscribed. Reads go
 * through PreferenceStore, and writes commit inside the callable, then report the key and the
 * commit outcome as a WriteResult.
 */
package app.base.lib.common.prefs.store;

import app.core.data.WriteResult;

import io.reactivex.rxjava3.core.Single;

public final class UnifiedPreferences {
    public static final Companion Companion = new Companion();
    public static final UnifiedPreferences instance = new UnifiedPreferences();

    /**
     * Joins the parts with underscores; for example ("user", "42") gives "user_42".
     */
    public static final String generateKey(String... parts) {
        return String.join("_", parts);
    }

    public final Single<Long> getLong(String key, long defaultValue) {
        return Single.fromCallable(() -> PreferenceStore.INSTANCE.getLong(key, defaultValue));
    }

    public final Single<WriteResult> putLong(String key, long value) {
        return Single.fromCallable(() -> {
            // commit rather than apply, so the flag says whether the write reached storage; it
            // blocks the subscribing thread.
            boolean ok = PreferenceStore.INSTANCE.getPrefs().edit().putLong(key, value).commit();
            return new WriteResult(key, ok);
        });
    }

    public static final class Companion {
        public final UnifiedPreferences getInstance() {
            return instance;
        }
    }
}
