/*
 * Returns the shared Logger.INSTANCE on every call; ProviderConfig uses this singleton as its
 * default handler supplier.
 */
package app.config2;

import java.util.concurrent.Callable;

import app.logging.Logger;

public final class DefaultValueCallable<V> implements Callable<Logger> {
   public static final DefaultValueCallable INSTANCE = new DefaultValueCallable();

   @Override
   public final Logger call() {
      return Logger.INSTANCE;
   }
}
