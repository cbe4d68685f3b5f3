/*
 * Declares an empty interface with no members in this package.
 */
package app.data.rule;

public interface ZoomFlag {
}
