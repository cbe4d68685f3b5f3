/*
 * Reads ints and longs from MMKV's default instance as RxJava Singles and joins key parts. The
 * $default methods fill omitted arguments from mask bits.
 */
package com.common.base.kit.store.rx;

import com.tencent.mmkv.MMKV;

import io.reactivex.rxjava3.core.Single;

public final class PrefStore {
    public static final PrefStore INSTANCE = new PrefStore();
    public final Prefs prefs = new Prefs();

    public final Prefs getPrefs() {
        return prefs;
    }

    public static String buildKey(String prefix, String name, String separator) {
        // For example, ("proxy", "count", "_") gives "proxy_count".
        return prefix + separator + name;
    }

    public static String buildKey$default(String prefix, String name, String separator, int mask, Object marker) {
        // Bit 4 marks the separator as omitted, so ("proxy", "count", null, 4, null) yields
        // "proxy_count".
        if ((mask & 4) != 0) {
            separator = "_";
        }
        return buildKey(prefix, name, separator);
    }

    public static final class Prefs {
        public final Single<Integer> getInt(String key, int defaultValue) {
            // fromCallable defers the MMKV read until subscription and runs it on the subscribing
            // thread, so each subscription reads afresh.
            return Single.fromCallable(() -> MMKV.defaultMMKV().decodeInt(key, defaultValue));
        }

        public final Single<Long> getLong(String key, long defaultValue) {
            return Single.fromCallable(() -> MMKV.defaultMMKV().decodeLong(key, defaultValue));
        }

        public static Single<Integer> getInt$default(Prefs prefs, String key, int defaultValue, int mask, Object marker) {
            // Bit 2 marks the default as omitted, making a missing key read as 0.
            if ((mask & 2) != 0) {
                defaultValue = 0;
            }
            return prefs.getInt(key, defaultValue);
        }
    }
}
