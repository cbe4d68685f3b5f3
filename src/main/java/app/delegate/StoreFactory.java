/*
 * Zero-argument function handed to LazyKt.lazy as the MmkvStore initializer; each invoke builds a
 * new store, but the Lazy calls it only once.
 */
package app.delegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreFactory extends Lambda<MmkvStore> implements Function0<MmkvStore> {
      public static final StoreFactory instance;

      @Override
      public final MmkvStore invoke() {
            return new MmkvStore(null);
      }

      static {
            instance = new StoreFactory();
      }

      public StoreFactory() {
            super(0);
      }
}
