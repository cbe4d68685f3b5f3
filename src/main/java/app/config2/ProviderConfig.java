/*
 * Immutable settings bundle for a provider: an enabled flag, an IntPair range, deferred suppliers
 * for a class, a Logger and a name, plus debug and strict flags. The suppliers are Callables, so
 * nothing is computed when the config is built and callers invoke them later. A Kotlin-style
 * constructor fills defaults selected by a bit mask. Equality, hashing and text output cover all
 * seven fields.
 */
package app.config2;

import java.util.concurrent.Callable;

import app.logging.Logger;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderConfig {
   public final boolean enabled;
   public final IntPair range;
   public final Callable<Class<?>> classSupplier;
   public final Callable<Logger> handlerSupplier;
   public final boolean debug;
   public final boolean strict;
   public final Callable<String> nameSupplier;

   public ProviderConfig(boolean enabled, IntPair range, Callable<Class<?>> classSupplier, Callable<Logger> handlerSupplier, boolean debug, boolean strict, Callable<String> nameSupplier) {
      super();
      // Null checks run before any assignment and cover only the four references; enabled, debug
      // and strict are primitives and need none.
      Intrinsics.checkParameterIsNotNull(range, StringDecoder.decode(new byte[]{}, 69));
      Intrinsics.checkParameterIsNotNull(classSupplier, StringDecoder.decode(new byte[]{}, 171));
      Intrinsics.checkParameterIsNotNull(handlerSupplier, StringDecoder2.decode(new byte[]{}, 172));
      Intrinsics.checkParameterIsNotNull(nameSupplier, StringDecoder2.decode(new byte[]{}, 249));
      this.enabled = enabled;
      this.range = range;
      this.classSupplier = classSupplier;
      this.handlerSupplier = handlerSupplier;
      this.debug = debug;
      this.strict = strict;
      this.nameSupplier = nameSupplier;
   }

   // Kotlin's default-arguments constructor: set bits in mask select the default values.
   public ProviderConfig(boolean enabled, IntPair range, Callable classSupplier, Callable handlerSupplier, boolean debug, boolean strict, Callable nameSupplier, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 8, 16, 32 and 64 default enabled, the handler supplier, debug, strict and the name
      // supplier; range and classSupplier have no bit and always pass through. For example, mask
      // 72 (8+64) keeps the flags but substitutes DefaultValueCallable.INSTANCE and
      // DefaultStringCallable.INSTANCE.
      this((mask & 1) != 0 ? false : enabled, range, classSupplier,
            (mask & 8) != 0 ? DefaultValueCallable.INSTANCE : handlerSupplier,
            (mask & 16) != 0 ? false : debug, (mask & 32) != 0 ? false : strict,
            (mask & 64) != 0 ? DefaultStringCallable.INSTANCE : nameSupplier);
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final IntPair getRange() {
      return this.range;
   }

   public final Callable<Class<?>> getClassSupplier() {
      return this.classSupplier;
   }

   public final boolean isDebug() {
      return this.debug;
   }

   public final boolean isStrict() {
      return this.strict;
   }

   public final Callable<String> getNameSupplier() {
      return this.nameSupplier;
   }

   @Override
   public String toString() {
      // Concatenates a decoded label before each field, then a closing decoded string; suppliers
      // print through their own toString.
      return StringDecoder.decode(new byte[]{}, 175) + this.enabled + StringDecoder2.decode(new byte[]{}, 240) + this.range + StringDecoder2.decode(new byte[]{}, 200) + this.classSupplier + StringDecoder.decode(new byte[]{}, 140) + this.handlerSupplier + StringDecoder.decode(new byte[]{}, 6) + this.debug + StringDecoder2.decode(new byte[]{}, 56) + this.strict + StringDecoder.decode(new byte[]{}, 187) + this.nameSupplier + StringDecoder.decode(new byte[]{}, 55);
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31, booleans counting as 1 or 0;
      // with enabled true the running value is 31 before the range hash is added.
      boolean flag = this.enabled;
      int result = (flag ? 1 : 0) * 31;
      IntPair pair = this.range;
      // The constructor rejects null references, so the zero branches are not reached through it.
      result = (result + (pair != null ? pair.hashCode() : 0)) * 31;
      Callable callable = this.classSupplier;
      result = (result + (callable != null ? callable.hashCode() : 0)) * 31;
      callable = this.handlerSupplier;
      result = (result + (callable != null ? callable.hashCode() : 0)) * 31;
      flag = this.debug;
      result = (result + (flag ? 1 : 0)) * 31;
      flag = this.strict;
      result = (result + (flag ? 1 : 0)) * 31;
      callable = this.nameSupplier;
      // The last field is added without a trailing multiply, matching the usual 31-based fold.
      result += callable != null ? callable.hashCode() : 0;
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ProviderConfig) {
            ProviderConfig config = (ProviderConfig)other;
            // Booleans compare directly and references go through Intrinsics.areEqual, a
            // null-aware equals; distinct supplier objects therefore make configs unequal unless
            // those suppliers override equals.
            if (this.enabled == config.enabled && Intrinsics.areEqual(this.range, config.range) && Intrinsics.areEqual(this.classSupplier, config.classSupplier) && Intrinsics.areEqual(this.handlerSupplier, config.handlerSupplier) && this.debug == config.debug && this.strict == config.strict && Intrinsics.areEqual(this.nameSupplier, config.nameSupplier)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
