/*
 * Stores and reads one timestamp in the default MMKV store through a single, lazily created
 * instance. The companion's getInstance reads the lazy holder, whose initializer builds the store
 * on first access. MMKV must therefore be initialized before that first read.
 */
package app.kvstore;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class KvStore{
    public static final Companion Companion = new Companion(null);
    /**
     * MMKV is not touched until the first getValue call on this holder.
     */
    public static final Lazy<KvStore> instanceHolder = LazyKt.lazy(KvStoreInitializer.INSTANCE);
    public final MMKV mmkv;

    public static final Lazy<KvStore> getInstanceHolder() {
        return instanceHolder;
    }


    public KvStore() {
        MMKV defaultMmkv = MMKV.defaultMMKV();
        this.mmkv = defaultMmkv;
    }

    // The marker argument is ignored; this only delegates to the no-arg constructor.
    public KvStore(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public final void saveTimestamp(long timestamp) {
        mmkv.encode(StringDecoder.decode(new byte[]{}, 35), timestamp);
    }

    /**
     * Reads the same decoded key that saveTimestamp writes, and returns 0 when nothing has been
     * saved, such as on a fresh install.
     */
    public final long loadTimestamp() {
        return mmkv.decodeLong(StringDecoder.decode(new byte[]{}, 35), 0L);
    }

    public static final class Companion {
        public Companion() {
        }

        // The marker argument is ignored; this only delegates to the no-arg constructor.
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Every call returns the same instance, because the lazy holder computes its value only
         * once.
         */
        public final KvStore getInstance() {
            return getInstanceHolder().getValue();
        }
    }
}
