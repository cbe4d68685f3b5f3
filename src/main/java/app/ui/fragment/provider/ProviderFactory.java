/*
 * Builds the DefaultFragmentProvider singleton as a no-argument Kotlin function; providerHolder
 * passes INSTANCE to LazyKt.lazy, so invoke runs only when that holder is first read.
 */
package app.ui.fragment.provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderFactory extends Lambda<DefaultFragmentProvider> implements Function0<DefaultFragmentProvider> {

  public static final ProviderFactory INSTANCE = new ProviderFactory();

  public ProviderFactory() {
    super(0);
  }

  @Override
  public final DefaultFragmentProvider invoke() {
    return new DefaultFragmentProvider(null);
  }
}
