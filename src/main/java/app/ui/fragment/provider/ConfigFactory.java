/*
 * Supplies new RequestConfig objects as a no-argument Kotlin function; its shared INSTANCE is the
 * initializer for RequestConfig's lazy singleton.
 */
package app.ui.fragment.provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigFactory extends Lambda<RequestConfig> implements Function0<RequestConfig> {

  public static final ConfigFactory INSTANCE = new ConfigFactory();

  public ConfigFactory() {
    super(0);
  }

  @Override
  public final RequestConfig invoke() {
    return new RequestConfig();
  }
}
