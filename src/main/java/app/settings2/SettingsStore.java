/*
 * Keeps small string and long settings in the default MMKV store, reached through one lazily
 * created shared instance. getInstance and Companion.getInstance both return the value held by
 * instanceLazy, which StoreFactory builds on first access. The getters read a string under a
 * decoded key, and the setters write a value under a decoded key.
 */
package app.settings2;

import com.tencent.mmkv.MMKV;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsStore {
    public static final Companion Companion = new Companion(null);
    /**
     * Kotlin's default lazy is synchronized, so the first getValue runs StoreFactory.invoke once
     * and every later call returns that same store.
     */
    public static final Lazy<SettingsStore> instanceLazy = LazyKt.lazy(StoreFactory.INSTANCE);

    public static SettingsStore getInstance() {
        return instanceLazy.getValue();
    }
    public final MMKV kv = MMKV.defaultMMKV();

    public SettingsStore() {
    }

    public SettingsStore(DefaultConstructorMarker constructorMarker) {
        this();
    }
    public final String getDeviceId() {
        // decodeString returns the given default when the key is absent, so a missing value comes
        // back as a non-null string.
        String value = kv.decodeString(ByteStringDecoder.decode(new byte[]{}, 112), "");
        return value;
    }
    public final void setLastCleanupTime(long time) {
        kv.encode(ByteStringDecoder.decode(new byte[]{}, 202), time);
    }
    public final String getUserId() {
        String value = kv.decodeString(StringDecoder.decode(new byte[]{}, 198), "");
        return value;
    }
    public final void setUserId(String userId) {
        kv.encode(ByteStringDecoder.decode(new byte[]{}, 112), userId);
    }
    public final void setDeviceId(String deviceId) {
        kv.encode(StringDecoder.decode(new byte[]{}, 198), deviceId);
    }
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Delegates to the static accessor, so both paths share the single lazy instance.
         */
        public final SettingsStore getInstance() {
            return SettingsStore.getInstance();
        }
    }
}
