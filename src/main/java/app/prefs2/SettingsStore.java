/*
 * Keeps two launch counters as ints in the default MMKV instance. One shared store is created
 * lazily: Companion.getInstance reads instanceHolder, whose Factory builds the store on first
 * access through the marker constructor, which opens MMKV.defaultMMKV. Counters read as 0 until
 * first written, and each setter overwrites the value under its PrefKeys key.
 */
package app.prefs2;

import app.core.keys.PrefKeys;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsStore {
    public static final SettingsStore.Companion Companion = new SettingsStore.Companion(null);
    // 懒加载的单例
    public static final Lazy instanceHolder;
    public final MMKV mmkv;

    static {
        // 初始化 instanceHolder，懒加载
        instanceHolder = LazyKt.lazy(Factory.INSTANCE);
    }

    /**
     * MMKV must already be initialized when this runs, and the check below throws if defaultMMKV
     * returns null.
     */
    public SettingsStore() {
        MMKV mmkv = MMKV.defaultMMKV();
        Intrinsics.checkNotNullExpressionValue(mmkv,
                StringDecoder2.decode(new byte[]{}, 21));
        this.mmkv = mmkv;
    }

    public SettingsStore(DefaultConstructorMarker marker) {
        this();
    }

    public static final Lazy getInstanceHolder() {
        return instanceHolder;
    }

    public final int getLaunchCount() {
        return this.mmkv.decodeInt(PrefKeys.launchCountKey(), 0);
    }

    public final int getLastLaunchCount() {
        return this.mmkv.decodeInt(PrefKeys.lastLaunchCountKey(), 0);
    }

    public final void setLastLaunchCount(int value) {
        this.mmkv.encode(PrefKeys.lastLaunchCountKey(), value);
    }

    public final void setLaunchCount(int value) {
        this.mmkv.encode(PrefKeys.launchCountKey(), value);
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Every call returns the same store, because Kotlin's default lazy is synchronized, so
         * concurrent first calls still create only one instance.
         */
        public final SettingsStore getInstance() {
            Lazy holder = SettingsStore.getInstanceHolder();
            SettingsStore.Companion companion = SettingsStore.Companion;
            return (SettingsStore) holder.getValue();
        }
    }
}
