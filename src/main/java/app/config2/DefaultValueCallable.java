package app.config2;

import java.util.concurrent.Callable;

import app.sdk.base.common.services.logging.Logging;

public final class DefaultValueCallable<V> implements Callable<Logging.Logger> {
   public static final DefaultValueCallable INSTANCE = new DefaultValueCallable();

   @Override
   public final Logging.Logger call() {
      return Logging.defaultInstance();
   }
}
