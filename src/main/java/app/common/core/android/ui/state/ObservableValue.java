/*
 * Read-only contract for anything that exposes a current value of type T.
 */
package app.common.core.android.ui.state;

public interface ObservableValue<T> {
    T getValue();
}
