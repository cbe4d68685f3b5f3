/*
 * Adapts the ValueCallback2 that CleaningFragment reports through into the two-argument Kotlin
 * callback, passing the fragment along with its boolean result.
 */
package app.ui.clean.after.util;

import app.clean.ui.cleaning.CleaningFragment;
import app.nav.callback.ValueCallback2;
import kotlin.jvm.functions.Function2;

public final class PermissionCallback implements ValueCallback2 {
   public final CleaningFragment cleaningFragment;
   public final Function2 callback;

   @Override
   public void onValue(Object value) {
      // A value that is not a Boolean fails with ClassCastException, and a null fails when it is
      // unboxed.
      this.invokeCallback(((Boolean) value).booleanValue());
   }

   public PermissionCallback(CleaningFragment cleaningFragment, Function2 callback) {
      this.cleaningFragment = cleaningFragment;
      this.callback = callback;
   }

   public void invokeCallback(boolean value) {
      this.callback.invoke(this.cleaningFragment, value);
   }
}
