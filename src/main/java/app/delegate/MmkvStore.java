/*
 * Wraps the default MMKV store as a lazily built process-wide singleton that reads and writes one
 * long timestamp. Companion.getInstance forces the Lazy, which calls StoreFactory on first use
 * only.
 */
package app.delegate;

import com.tencent.mmkv.MMKV;

import app.strings.StringDecoder2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MmkvStore {
      public static final Lazy instance;
      public final MMKV mmkv;
      public static final Companion Companion;

      public static final Lazy getInstanceDelegate() {
            return instance;
      }

      public final long getTimestamp() {
            // Returns 0 when the key has never been written; the setter uses the same decoded key.
            return this.mmkv.decodeLong(StringDecoder2.decode(new byte[]{}, 230), 0L);
      }

      public final void setTimestamp(long timestamp) {
            this.mmkv.encode(StringDecoder2.decode(new byte[]{}, 230), timestamp);
      }

      static {
            Companion = new Companion(null);
            // Kotlin's default lazy is synchronized, so concurrent first calls still build one
            // store.
            instance = LazyKt.lazy(StoreFactory.instance);
      }

      public MmkvStore() {
            MMKV defaultStore = MMKV.defaultMMKV();
            // Throws NullPointerException if MMKV hands back no default store, so the first
            // getInstance fails rather than a later read.
            Intrinsics.checkNotNull(defaultStore);
            this.mmkv = defaultStore;
      }

      public MmkvStore(DefaultConstructorMarker marker) {
            this();
      }

      public static final class Companion {
            public final MmkvStore getInstance() {
                  Lazy lazy = MmkvStore.instance;
                  Companion companion = MmkvStore.Companion;
                  return (MmkvStore) lazy.getValue();
            }

            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                  this();
            }
      }
}
