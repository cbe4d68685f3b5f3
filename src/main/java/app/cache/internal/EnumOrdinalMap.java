/*
 * Declares an empty final class that has no declared members.
 */
package app.cache.internal;

public final class EnumOrdinalMap {
}
