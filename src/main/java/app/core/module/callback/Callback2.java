/*
 * Single-method callback that hands back one result of type T.
 */
package app.core.module.callback;

public interface Callback2<T> {
    void onResult(T result);
}
