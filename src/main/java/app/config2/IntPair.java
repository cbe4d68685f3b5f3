/*
 * Immutable pair of ints compared by both fields; ProviderConfig keeps one as its range.
 */
package app.config2;

import app.strings.StringDecoder2;

public final class IntPair {
   public final int first;
   public final int second;

   public IntPair(int first, int second) {
      super();
      this.first = first;
      this.second = second;
   }

   public final int getFirst() {
      return this.first;
   }

   public final int getSecond() {
      return this.second;
   }

   @Override
   public String toString() {
      // Builds the text by placing decoded separators around the two values.
      return StringDecoder2.decode(new byte[]{}, 185) + this.first + StringDecoder2.decode(new byte[]{}, 79) + this.second + StringDecoder2.decode(new byte[]{}, 211);
   }

   @Override
   public int hashCode() {
      // Combines the fields as first*31+second, so (2,5) hashes to 67; int overflow wraps, and
      // equal pairs always get equal hashes.
      return this.first * 31 + this.second;
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuits to true; otherwise only another IntPair with both fields matching
      // is equal, and null fails instanceof.
      if (this != other) {
         if (other instanceof IntPair) {
            IntPair pair = (IntPair)other;
            if (this.first == pair.first && this.second == pair.second) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
