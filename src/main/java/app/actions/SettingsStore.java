/*
 * Persists a handful of string, int and boolean settings in the default MMKV store, shared through
 * one lazily built instance. Companion.getInstance resolves the Lazy, whose initializer
 * StoreFactory calls the marker constructor, which opens MMKV.defaultMMKV once. Every accessor
 * then reads or writes a single key on that store.
 */
package app.actions;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import com.tencent.mmkv.MMKV;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsStore {
    public static final Companion Companion = new Companion(null);
    /**
     * LazyKt.lazy with no mode given is synchronised, so concurrent first calls still build only
     * one store.
     */
    public static final Lazy instance = LazyKt.lazy(
            StoreFactory.instance);
    public final MMKV store;

    public SettingsStore() {
        // MMKV must already have been initialised by the app, or opening the default store fails.
        final MMKV mmkv = MMKV.defaultMMKV();
        Intrinsics.checkNotNullExpressionValue(mmkv,
                StringDecoder2.decode(new byte[]{}, 2));
        this.store = mmkv;
    }

    public SettingsStore(final DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final Lazy getInstanceLazy() {
        return instance;
    }

    public final String getLabel() {
        // Returns an empty string when nothing is stored under the key.
        return this.store.decodeString(StringDecoder2.decode(new byte[]{}, 139), "");
    }

    public final void setLabel(final String s) {
        this.store.encode(StringDecoder.decode(new byte[]{}, 28), s);
    }

    public final void setCount(final int n) {
        this.store.encode(StringDecoder2.decode(new byte[]{}, 126), n);
    }

    public final String getTitle() {
        return this.store.decodeString(StringDecoder.decode(new byte[]{}, 28), "");
    }

    public final void setTitle(final String s) {
        this.store.encode(StringDecoder2.decode(new byte[]{}, 139), s);
    }

    public final void setFlag(final boolean b) {
        this.store.encode(StringDecoder.decode(new byte[]{}, 134), b);
    }

    public final void setIndex(final int n) {
        this.store.encode(StringDecoder.decode(new byte[]{}, 218), n);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SettingsStore getInstance() {
            Lazy lazy = SettingsStore.getInstanceLazy();
            Companion companion = SettingsStore.Companion;
            // The first call runs StoreFactory.invoke; later calls return the cached store.
            return (SettingsStore) lazy.getValue();
        }
    }
}
