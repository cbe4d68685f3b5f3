/*
 * Kotlin function object that builds one new AdCacheManager each time it is invoked. Its shared
 * INSTANCE serves as the lazy singleton's initializer.
 */
package app.ads.cache.store;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SingletonInitializer extends Lambda<AdCacheManager> implements Function0<AdCacheManager> {

  public static final SingletonInitializer INSTANCE = new SingletonInitializer();

  public SingletonInitializer() {
    super(0);
  }

  @Override
  public final AdCacheManager invoke() {
    return new AdCacheManager();
  }
}
