/*
 * Holds a zoom step record of name, code, tag and a nullable level as a cache entry. Equality
 * compares all four fields, and the hash is built from the same four fields, so equal steps share
 * a hash.
 */
package app.data.rule;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.cache.json.CacheEntry;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomStep extends CacheEntry {
   public Integer level;
   public String name;
   public String code;
   public String tag;

   public ZoomStep(String name, String code, String tag, Integer level) {
      super(0L, 1, null);
      this.name = name;
      this.code = code;
      this.tag = tag;
      this.level = level;
   }

   public final Integer getLevel() {
      return this.level;
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true at once; otherwise the other object must be a ZoomStep and all four
      // fields must match, where Intrinsics.areEqual treats null as equal only to null.
      if (this != other) {
         if (other instanceof ZoomStep) {
            ZoomStep step = (ZoomStep) other;
            if (Intrinsics.areEqual(this.name, step.name) && Intrinsics.areEqual(this.code, step.code) && Intrinsics.areEqual(this.tag, step.tag) && Intrinsics.areEqual(this.level, step.level)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String nameValue = this.name;
      // Multiplies by 31 after each field and counts a null field as 0. Example: with name, code
      // and tag null and level 5, the steps give 0, 0 and 0, then 0 + 5 = 5.
      int result = (nameValue != null ? nameValue.hashCode() : 0) * 31;
      String text = this.code;
      int partial = (result + (text != null ? text.hashCode() : 0)) * 31;
      text = this.tag;
      result = (partial + (text != null ? text.hashCode() : 0)) * 31;
      Integer levelValue = this.level;
      return result + (levelValue != null ? levelValue.hashCode() : 0);
   }

   public final String getCode() {
      return this.code;
   }

   public final String getTag() {
      return this.tag;
   }

   @Override
   public String toString() {
      // Places decoded labels between the four field values; a null field prints as null.
      return StringDecoder2.decode(new byte[]{}, 160) + this.name + StringDecoder2.decode(new byte[]{}, 19) + this.code + StringDecoder.decode(new byte[]{}, 42) + this.tag + StringDecoder.decode(new byte[]{}, 95) + this.level + StringDecoder.decode(new byte[]{}, 185);
   }
}
