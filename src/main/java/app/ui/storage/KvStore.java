/*
 * Wraps the default MMKV instance to persist one string under a single fixed key.
 * Companion.getInstance returns a lazily created shared store, which InstanceProvider builds on
 * first access. putString writes the value and getString reads it back.
 */
package app.ui.storage;

import com.tencent.mmkv.MMKV;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KvStore {
    public static final Companion Companion = new Companion(null);
    /**
     * LazyKt.lazy without a mode is synchronized, so concurrent first calls create only one store.
     */
    public static final Lazy instanceLazy = LazyKt.lazy(InstanceProvider.INSTANCE);
    public final MMKV kv;

    public static final Lazy getInstance() {
        return instanceLazy;
    }

    public KvStore() {
        // MMKV has to be initialized by the app before the first store is built, since defaultMMKV
        // depends on it.
        MMKV defaultMMKV = MMKV.defaultMMKV();
        this.kv = defaultMMKV;
    }

    /**
     * Ignores the marker and delegates to the no-argument constructor; InstanceProvider calls this
     * overload with null.
     */
    public KvStore(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KvStore getInstance() {
            Lazy instance = KvStore.getInstance();
            Companion companion = KvStore.Companion;
            // The first call triggers creation; later calls return the same KvStore.
            return (KvStore) instance.getValue();
        }
    }

    public final void putString(String str) {
        // Reads and writes use the same key expression, so the value written here is what
        // getString returns.
        this.kv.encode(StringDecoder.decode(new byte[]{}, 246), str);
    }

    public final String getString() {
        // Returns "" rather than null when nothing has been stored under the key.
        String decodeString = this.kv.decodeString(StringDecoder.decode(new byte[]{}, 246), "");
        return decodeString;
    }
}
