/*
 * Factory passed to LazyKt.lazy in SettingsStore; each invoke builds a new SettingsStore, and lazy
 * calls it once to create the shared instance.
 */
package app.prefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceHolder extends Lambda<SettingsStore> implements Function0<SettingsStore> {
   public static final InstanceHolder INSTANCE = new InstanceHolder();

   public InstanceHolder() {
      super(0);
   }

   @Override
   public final SettingsStore invoke() {
      return new SettingsStore(null);
   }
}
