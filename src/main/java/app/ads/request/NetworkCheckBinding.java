package app.ads.request;

import app.lib.common.base.settings.store.Settings;
import app.lib.common.config.keys.flags.Keys;

public final class NetworkCheckBinding {
  public static final NetworkCheckBinding INSTANCE = new NetworkCheckBinding();

  public final boolean isEnabled() {
    return Settings.shared.getBoolean(Keys.flagKey(), false);
  }
}
