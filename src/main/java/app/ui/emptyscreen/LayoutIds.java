/*
 * Enum with a single constant, NONE, and no behavior.
 */
package app.ui.emptyscreen;

public enum LayoutIds {
    NONE
}
