/*
 * Wraps the default MMKV instance to persist an install time, a last open time and a timer mode.
 * Provider.getInstance reads STORE_LAZY, whose StoreInitializer builds one KvStore on first
 * access; every later call returns that same object. Each getter and its setter use the same key,
 * so the two must change together. MMKV has to be initialized before the first getInstance call.
 */
package app.settings.store2;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import sdk.util.text.codec.decode.AltStringDecoder;
import app.strings.StringDecoder;

/**
 * 键值对存储
 */
public final class KvStore {
    /**
     * KvStore 单例提供者
     */
    public static final Provider PROVIDER = new Provider(null);

    /**
     * 存储懒加载
     */
    public static final Lazy STORE_LAZY = LazyKt.lazy(StoreInitializer.INSTANCE);

    /**
     * MMKV 实例
     */
    public final MMKV mmkv;

    /**
     * 构造函数
     */
    public KvStore() {
        //获取默认 MMKV 实例
        MMKV mmkv2 = MMKV.defaultMMKV();
        this.mmkv = mmkv2;
    }

    public /* synthetic */ KvStore(DefaultConstructorMarker marker) {
        this();
    }

    public final long getInstallTime() {
        // Returns 0L when the key was never written, for example before setInstallTime has run.
        return this.mmkv.decodeLong(StringDecoder.decode(new byte[]{}, 23), 0L);
    }

    public final long getLastOpenTime() {
        return this.mmkv.decodeLong(StringDecoder.decode(new byte[]{}, 175), 0L);
    }

    public final void setInstallTime(long j) {
        this.mmkv.encode(StringDecoder.decode(new byte[]{}, 23), j);
    }

    public final void setLastOpenTime(long j) {
        this.mmkv.encode(StringDecoder.decode(new byte[]{}, 175), j);
    }

    public final int getTimerMode() {
        // The key is a literal rather than decoded; a missing value reads as mode 0.
        return this.mmkv.decodeInt("timer_mode", 0);
    }

    public final void setTimerMode(int mode) {
        this.mmkv.encode("timer_mode", mode);
    }

    /**
     * KvStore 单例提供者
     */
    public static final class Provider {

        /**
         * 构造函数
         */
        public Provider() {
        }

        public /* synthetic */ Provider(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 获取 KvStore 单例
         */
        public final KvStore getInstance() {
            // The cast is needed because the Lazy field has no type argument.
            return (KvStore) getStore().getValue();
        }
    }

    public static final Lazy getStore() {
        return STORE_LAZY;
    }
}
