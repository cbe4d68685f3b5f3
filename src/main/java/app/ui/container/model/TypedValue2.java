/*
 * Holds an immutable triple of a value of any type (possibly null), a CacheAction and a name. Its
 * equals, hashCode and toString are all based on the three fields. The action and the name are
 * checked non-null when the object is built.
 */
package app.ui.container.model;

import app.cache.table.entry.CacheAction;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

public final class TypedValue2<T> {
   public final T value;
   public final CacheAction type;
   public final String name;

   public TypedValue2(T value, CacheAction type, String name) {
      // Only type and name are checked; value may be null.
      Intrinsics.checkNotNullParameter(type, StringDecoder2.decode(new byte[]{}, 117));
      Intrinsics.checkNotNullParameter(name, StringDecoder2.decode(new byte[]{}, 148));
      this.value = value;
      this.type = type;
      this.name = name;
   }

   public final T getValue() {
      return this.value;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof TypedValue2)) {
         return false;
      } else {
         TypedValue2 other = (TypedValue2)o;
         // value is compared null-safely, so two triples whose values are both null can still be
         // equal.
         if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
         } else if (this.type != other.type) {
            return false;
         } else {
            return Intrinsics.areEqual(this.name, other.name);
         }
      }
   }

   @Override
   public int hashCode() {
      Object value = this.value;
      int valueHash;
      // A null value hashes as 0. Example: a null value, type hash 5 and name hash 7 give
      // 31*(0*31+5)+7 = 162.
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      return 31 * (valueHash * 31 + this.type.hashCode()) + this.name.hashCode();
   }

   public final String getName() {
      return this.name;
   }

   public final CacheAction getType() {
      return this.type;
   }

   @Override
   public String toString() {
      // Places decoder-produced labels between the three fields and ends the text with ')'.
      return StringDecoder2.decode(new byte[]{}, 64) + this.value + StringDecoder2.decode(new byte[]{}, 91) + this.type + StringDecoder2.decode(new byte[]{}, 220) + this.name + ')';
   }
}
