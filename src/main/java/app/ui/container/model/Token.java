/*
 * Wraps a single non-null string so that equality and hashing follow that string's value. Its
 * toString appends the value to a decoder-produced prefix and closes with ')'.
 */
package app.ui.container.model;

import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class Token {
   public final String value;

   public Token(String value) {
      // Throws on a null value, which lets hashCode call value.hashCode() without a null check.
      Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 22));
      this.value = value;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Token)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.value, ((Token)o).value);
      }
   }

   @Override
   public int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public String toString() {
      return StringDecoder.decode(new byte[]{}, 227) + this.value + ')';
   }
}
