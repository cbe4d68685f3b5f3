/*
 * Adapts the ValueCallback2 result of a CleanAfterFragment into the two-argument Kotlin callback,
 * passing the fragment along with the flag.
 */
package app.ui.clean.after.util;

import app.ui.clean.after.fragment.CleanAfterFragment;
import app.nav.callback.ValueCallback2;
import kotlin.jvm.functions.Function2;

public final class SettingsCallback implements ValueCallback2 {
   public final CleanAfterFragment cleanAfterFragment;
   public final Function2 callback;

   @Override
   public void onValue(Object value) {
      // The value must be a non-null Boolean; anything else throws before the callback runs.
      this.invokeCallback(((Boolean) value).booleanValue());
   }

   public SettingsCallback(CleanAfterFragment cleanAfterFragment, Function2 callback) {
      this.cleanAfterFragment = cleanAfterFragment;
      this.callback = callback;
   }

   public void invokeCallback(boolean value) {
      this.callback.invoke(this.cleanAfterFragment, value);
   }
}
