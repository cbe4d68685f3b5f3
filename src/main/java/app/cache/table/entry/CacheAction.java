/*
 * Sixteen action values; the switch tables in app.browse.viewmodel index by ordinal, so reordering
 * them changes those indexes.
 */
package app.cache.table.entry;

public enum CacheAction {
    DEFAULT,
    SHOW,
    SHOWN,
    CLICK,
    CLOSE,
    CLOSED,
    COMPLETED,
    ERROR,
    FAILED,
    POSITIVE,
    NEUTRAL,
    NEGATIVE,
    DISMISSED,
    SKIPPED,
    TIMEOUT,
    ABORTED
}
