/*
 * Zero-argument function that builds a new ScaleSettings on each invoke; ScaleSettings passes this
 * singleton to its synchronized Lazy, which calls it only once.
 */
package app.scale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class ScaleSettingsHolder extends Lambda<ScaleSettings> implements Function0<ScaleSettings> {
   public static final ScaleSettingsHolder INSTANCE = new ScaleSettingsHolder();

   public ScaleSettingsHolder() {
      super(0);
   }

   @Override
   public final ScaleSettings invoke() {
      return new ScaleSettings((DefaultConstructorMarker)null);
   }
}
