/*
 * Offers two views of the private persist_store preference file: StringStore with coroutine-style
 * signatures and LongStore with RxJava types. The file is looked up on every call through the app
 * context holder. Each Companion call builds a new store that holds no state.
 */
package app.common.base.data.store.kv;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.AppContextHolder;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PersistStore {
    public static final Companion Companion = new Companion();

    public static SharedPreferences prefs() {
        return AppContextHolder.INSTANCE.getContext().getSharedPreferences("persist_store", Context.MODE_PRIVATE);
    }

    public static final class Companion {
        public final StringStore strings() {
            return new StringStore();
        }

        public final LongStore longs() {
            return new LongStore();
        }
    }

    public static final class StringStore {
        /**
         * Writes with a blocking commit and returns Unit directly, so the caller gets its result
         * without suspending.
         */
        public final Object putString(String key, String value, Continuation<? super Unit> continuation) {
            prefs().edit().putString(key, value).commit();
            return Unit.INSTANCE;
        }

        public final Object getString(String key, Continuation<? super String> continuation) {
            // null when the key is missing.
            return prefs().getString(key, null);
        }
    }

    public static final class LongStore {
        public final Completable putLong(String key, long value) {
            // Deferred until subscribed; commit blocks the subscribing thread, and the Completable
            // completes whatever commit returns.
            return Completable.fromAction(() -> prefs().edit().putLong(key, value).commit());
        }

        public final Single<Long> getLong(String key, long defaultValue) {
            // Read when subscribed; a missing key gives defaultValue.
            return Single.fromCallable(() -> prefs().getLong(key, defaultValue));
        }
    }
}
