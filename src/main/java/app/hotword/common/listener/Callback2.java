/*
 * Click callback that receives the clicked item.
 */
package app.hotword.common.listener;

public interface Callback2<T> {
    void onItemClick(T item);
}
