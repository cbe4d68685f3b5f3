/*
 * Reads the session items from the current reporting configuration and holds a settings tag that
 * is read once when the class is initialised.
 */
package app.fragment.factory2;

import java.util.List;

import app.modules.reporting.core.config.Config;
import app.modules.reporting.core.config.ConfigRepository;
import app.modules.reporting.core.config.model.SessionConfig;
import app.platform.base.resources.strings.Constants;
import app.strings.StringDecoder;
import app.strings.TextDecoder;

import kotlin.collections.CollectionsKt;

public final class SettingsHolder {
   public static final SettingsHolder instance = new SettingsHolder();
   public static final String tag;

   public final ConfigRepository getConfig() {
      return ConfigRepository.instance;
   }

   /**
    * Returns the configured list as it is; callers never get null, because a null config, session
    * config or item list leads to the fallback below.
    */
   public final List<SessionConfig.Item> getItems() {
      Config config = this.getConfig().getCurrentConfig();
      if (config != null) {
         SessionConfig sessionConfig = config.getSessionConfig();
         if (sessionConfig != null) {
            List<SessionConfig.Item> items = sessionConfig.getItems();
            if (items != null) {
               return items;
            }
         }
      }

      // Falls back to an empty list when no session config is available
      return CollectionsKt.emptyList();
   }

   public final String getTag() {
      return tag;
   }

   static {
      // Calls prepare() and then reads the tag; the static tag is set only here, so it keeps one
      // value for the life of the class.
      Constants constants = Constants.INSTANCE;
      constants.prepare();
      tag = constants.getSettingsTag();
      StringDecoder.decode(new byte[]{}, 63);
      TextDecoder.decode(new byte[]{}, 111);
      StringDecoder.decode(new byte[]{}, 73);
   }
}
