/*
 * A string key-value store over the private "string_option" SharedPreferences file. It is wrapped
 * as RxJava Singles that do their work only when subscribed, on the subscribing thread.
 */
package com.framework.base.core.data.remote;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.AppContextHolder;
import io.reactivex.rxjava3.core.Single;

public final class FragmentNavigator {
    public static final FragmentNavigator INSTANCE = new FragmentNavigator();
    public final StringOption stringOption = new StringOption();

    public final StringOption getStringOption() {
        return this.stringOption;
    }

    public static final class StringOption {
        public final SharedPreferences prefs() {
            // The preferences are fetched from the app context on each call rather than cached.
            return AppContextHolder.INSTANCE.getContext().getSharedPreferences("string_option", Context.MODE_PRIVATE);
        }

        public final Single<StoreResponse> put(String key, String value) {
            // commit writes synchronously, and StoreResponse pairs the key with whether that write
            // succeeded.
            return Single.fromCallable(() -> new StoreResponse(key, prefs().edit().putString(key, value).commit()));
        }

        // Answers "" when nothing is stored under the key.
        public final Single<String> get(String key) {
            return Single.fromCallable(() -> prefs().getString(key, ""));
        }

        public final Single<StoreResponse> delete(String key) {
            // Removing a key that is not stored still commits and reports the commit's result.
            return Single.fromCallable(() -> new StoreResponse(key, prefs().edit().remove(key).commit()));
        }
    }
}
