/*
 * Single-method contract: implementers act on release(), which takes no arguments and returns
 * nothing.
 */
package app.ui.util;

public interface Releasable {
    void release();
}
