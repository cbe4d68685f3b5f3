/*
 * Formats a float with a caller-chosen number of decimals by appending that count to a decoded
 * pattern prefix and passing the value to String.format, which uses the default locale.
 */
package app.ui.zoom.anim;

import java.util.Arrays;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class FloatFormatter {
   public static final String format(float value, int decimals) {
      StringCompanionObject companion = StringCompanionObject.INSTANCE;
      String pattern = StringDecoder2.decode(new byte[]{}, 161);
      // Example: decimals 2 appends "2" to the prefix; the value is boxed into a one-element
      // argument array.
      String formatted = String.format(pattern + decimals + "", Arrays.copyOf(new Object[]{value}, 1));
      Intrinsics.checkNotNullExpressionValue(formatted, StringDecoder.decode(new byte[]{}, 220));
      return formatted;
   }
}
