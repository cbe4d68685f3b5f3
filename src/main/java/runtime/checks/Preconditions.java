/*
 * Thin static wrappers over Kotlin's Intrinsics helpers. They give Java code the null checks,
 * null-safe equality, uninitialized-property errors and string joining that Kotlin code relies on.
 * Several methods make the same call: requireNonNullView and requireNonNullResult; areEqual,
 * isEqual and isNameMatch; throwUninitialized and throwNotInitialized.
 */
package runtime.checks;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    /**
     * Private, so the class is only used through its static methods.
     */
    private Preconditions() {
    }

    /**
     * Throws when value is null, with paramName in the exception message; otherwise returns with
     * no effect.
     */
    public static void requireNonNullValue(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireNonNullView(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNullResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Returns its argument unchanged after the null check, so it can wrap an expression inline.
     */
    public static <T> T checkNotNull(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        Intrinsics.checkNotNull(value, message);
        return value;
    }

    /**
     * Null-safe: two nulls are equal and one null is unequal; otherwise first.equals(second)
     * decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isNameMatch(String name, String expected) {
        return Intrinsics.areEqual(name, expected);
    }

    /**
     * Always throws an UninitializedPropertyAccessException naming the property, so it never
     * returns normally.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwNotInitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * A null on either side is written as "null", e.g. concat("id=", null) gives "id=null".
     */
    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }
}
