package com.platform.common.support.store.data;

import com.tencent.mmkv.MMKV;

public final class CounterStore {
    public static final CounterStore INSTANCE = new CounterStore();

    // A counter is kept as two MMKV values: its count and the time it was last written.
    public final CounterRecord get(String name) {
        MMKV store = MMKV.defaultMMKV();
        long updateTime = store.decodeLong(name + ".time", 0L);
        if (updateTime == 0L) {
            return null;
        }
        return new CounterRecord(store.decodeInt(name + ".count", 0), updateTime);
    }

    public final void put(String name, int count) {
        MMKV store = MMKV.defaultMMKV();
        store.encode(name + ".count", count);
        store.encode(name + ".time", System.currentTimeMillis());
    }
}
