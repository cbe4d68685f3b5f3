/*
 * Eight plain enum values, OTHER last, with no fields or behavior.
 */
package app.cache.table.entry;

public enum State {
    ALPHA,
    BETA,
    GAMMA,
    DELTA,
    EPSILON,
    ZETA,
    ETA,
    OTHER
}
