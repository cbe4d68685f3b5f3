package app.ui.container.model;

import app.strings.StringDecoder;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

public final class Token {
   public final String value;

   public Token(String value) {
      o00O0oo0_2.O0OO00(value, StringDecoder.decode(new byte[]{}, 22));
      this.value = value;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Token)) {
         return false;
      } else {
         return o00O0oo0_2.o000o000(this.value, ((Token)o).value);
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
