/*
 * Singleton that reads a boolean flag from the preferences store. isEnabled returns false when the
 * flag is absent.
 */
package app.ads.request;

import app.common.base.util.storage.prefs.PreferencesProvider;
import app.strings.res.Keys;

public final class NetworkCheckBinding {
  public static final NetworkCheckBinding INSTANCE = new NetworkCheckBinding();

  public final boolean isEnabled() {
    return PreferencesProvider.INSTANCE.get().getBoolean(Keys.flagKey(), false);
  }
}
