/*
 * Keeps one delegate in a volatile field, so a write on one thread shows in reads on others.
 */
package app.core.module.base;

public abstract class BaseAdController<T> {
    public volatile T delegate;

    public final T getDelegate() {
        return delegate;
    }

    public final void setDelegate(T delegate) {
        this.delegate = delegate;
    }
}
