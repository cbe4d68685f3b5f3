/*
 * Six plain enum values with no fields or behavior.
 */
package app.cache.table.entry;

public enum LayoutIds {
    START,
    RESUME,
    PAUSE,
    STOP,
    CLOSE,
    RETRY
}
