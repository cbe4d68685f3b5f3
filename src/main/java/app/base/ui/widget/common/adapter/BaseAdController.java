/*
 * A row holder whose item view is the binding's root. Subclasses fill the row in bind with the
 * item and its position.
 */
package app.base.ui.widget.common.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A list row holding its data binding. */
public abstract class BaseAdController<T, B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    public BaseAdController(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final B getBinding() {
        return this.binding;
    }

    public abstract void bind(T item, int position);
}
