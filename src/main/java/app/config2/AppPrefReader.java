/*
 * Reads a string preference under a fixed decoded key, using the caller's default when the read
 * yields null. The Kotlin-style constructor substitutes an empty default instead.
 */
package app.config2;

import android.content.Context;

import app.strings.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppPrefReader extends DefaultingPrefReader {
   public AppPrefReader(Context context, String defaultValue) {
      // The key is decoded here and passed up, so the superclass null checks on context and key
      // run before this class's own checks.
      super(context, StringDecoder.decode(new byte[]{}, 37), defaultValue);
      Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode(new byte[]{}, 243));
      Intrinsics.checkParameterIsNotNull(defaultValue, StringDecoder.decode(new byte[]{}, 223));
   }

   // Kotlin's default-arguments constructor: bit 2 of mask selects an empty default value.
   public AppPrefReader(Context context, String defaultValue, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? "" : defaultValue);
   }
}
