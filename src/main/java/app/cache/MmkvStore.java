/*
 * Keeps three long values in the default MMKV instance, each read and written by a getter/setter
 * pair that decodes the same key string for both calls, so a value never written reads back as 0.
 * One shared store is reached through Companion.getInstance, which takes it from a lazy holder
 * that builds it with MmkvStoreFactory on first access.
 */
package app.cache;

import com.tencent.mmkv.MMKV;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 中文注释：MmkvStore 在默认 MMKV 实例中读写 long 值，实例延迟创建。
 * 英文注释：MmkvStore reads and writes long values in the default MMKV instance; the instance is created lazily.
 */
public final class MmkvStore {

    public static final Companion Companion = new Companion();
    /**
     * Defers building the store, and so the MMKV.defaultMMKV call, until getValue is first called
     * on this holder.
     */
    public static final Lazy<MmkvStore> factory = LazyKt.lazy(MmkvStoreFactory.INSTANCE);

    public final MMKV kv;

    public MmkvStore() {
        MMKV mmkv = MMKV.defaultMMKV();
        // Throws if defaultMMKV returned null, so kv is never null once the constructor finishes.
        Intrinsics.checkNotNullExpressionValue(mmkv, StringDecoder2.decode(new byte[]{}, 194));
        kv = mmkv;
    }

    public final long getFirstLong() {
        return kv.decodeLong(StringDecoder2.decode(new byte[]{}, 95), 0L);
    }

    public final void setFirstLong(long value) {
        kv.encode(StringDecoder2.decode(new byte[]{}, 95), value);
    }

    public final long getSecondLong() {
        return kv.decodeLong(StringDecoder.decode(new byte[]{}, 134), 0L);
    }

    public final void setSecondLong(long value) {
        kv.encode(StringDecoder.decode(new byte[]{}, 134), value);
    }

    public final long getThirdLong() {
        return kv.decodeLong(StringDecoder2.decode(new byte[]{}, 91), 0L);
    }

    public final void setThirdLong(long value) {
        kv.encode(StringDecoder2.decode(new byte[]{}, 91), value);
    }

    public static final class Companion {

        public Companion() {
        }

        public final MmkvStore getInstance() {
            return factory.getValue();
        }
    }
}
