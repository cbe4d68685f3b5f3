/*
 * Declares an empty interface with no members in this package.
 */
package app.ui.zoom.api;

public interface ZoomTarget {
}
