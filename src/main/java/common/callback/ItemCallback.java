/*
 * A single-method callback that receives one item of type T.
 */
package common.callback;

public interface ItemCallback<T> {
    void accept(T item);
}
