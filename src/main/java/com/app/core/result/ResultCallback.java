/*
 * Callback that receives one result value of type T.
 */
package com.app.core.result;

public interface ResultCallback<T> {
    void resume(T value);
}
