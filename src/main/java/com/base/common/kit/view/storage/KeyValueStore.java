/*
 * Stores and reads booleans in MMKV's default instance. One shared instance is reachable through
 * the instance field or Companion.getInstance.
 */
package com.base.common.kit.view.storage;

import com.tencent.mmkv.MMKV;

public final class KeyValueStore {
    public static final Companion Companion = new Companion();
    public static final KeyValueStore instance = new KeyValueStore();

    public final void put(String key, Boolean value) {
        // The boxed value is unboxed, so a null value throws NullPointerException before anything
        // is written.
        MMKV.defaultMMKV().encode(key, value.booleanValue());
    }

    public final boolean getBoolean(String key) {
        // A key that was never written reads as false.
        return MMKV.defaultMMKV().decodeBool(key, false);
    }

    public static final class Companion {
        public final KeyValueStore getInstance() {
            return instance;
        }
    }
}
