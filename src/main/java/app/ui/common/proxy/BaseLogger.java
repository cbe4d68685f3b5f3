/*
 * Holds one delegate of type T, which subclasses read and replace through the getter and setter.
 */
package app.ui.common.proxy;

public abstract class BaseLogger<T> {
    private T delegate;

    public final T getDelegate() {
        return delegate;
    }

    public final void setDelegate(T delegate) {
        this.delegate = delegate;
    }
}
