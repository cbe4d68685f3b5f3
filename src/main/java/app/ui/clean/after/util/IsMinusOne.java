/*
 * Predicate that reports whether an Integer equals -1.
 */
package app.ui.clean.after.util;

import io.reactivex.rxjava3.functions.Function;

public final class IsMinusOne<T, R> implements Function<Integer, Boolean> {
   public static final IsMinusOne INSTANCE = new IsMinusOne<>();

   @Override
   public final Boolean apply(Integer value) {
      // Null yields false instead of failing on unboxing. For example, -1 gives true and 0 gives
      // false.
      return value != null && value == -1;
   }
}
