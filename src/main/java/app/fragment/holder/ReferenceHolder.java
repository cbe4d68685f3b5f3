/*
 * Base holder keeping one final object reference set at construction.
 */
package app.fragment.holder;

public abstract class ReferenceHolder {
    public final Object instance;

    public ReferenceHolder(Object instance) {
        this.instance = instance;
    }
}
