/*
 * Returns a decoded string on every call; the shared INSTANCE is ProviderConfig's default name
 * supplier.
 */
package app.config2;

import java.util.concurrent.Callable;

import app.strings.StringDecoder2;

public final class DefaultStringCallable<V> implements Callable<String> {
   public static final DefaultStringCallable INSTANCE = new DefaultStringCallable();

   @Override
   public final String call() {
      return StringDecoder2.decode(new byte[]{}, 40);
   }
}
