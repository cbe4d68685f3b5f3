/*
 * Binds list items through data-binding view holders for a MultiType ItemViewBinder. Each holder
 * wraps the binding attached to its item view, and binding an item hands it to the holder and then
 * flushes the binding at once.
 */
package app.ui.binding.base;

import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import com.drakeet.multitype.ItemViewBinder;

public abstract class BindingAdapterDelegate<T> extends ItemViewBinder<T, RecyclerView.ViewHolder> {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, T item) {
        // Any holder passed here must be a BindingViewHolder made by the subclass, or this cast
        // throws ClassCastException.
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        bindingHolder.bind(item);
        // Evaluates pending bindings now instead of on the next frame, so the row shows its new
        // data before it is laid out.
        bindingHolder.getBinding().executePendingBindings();
    }

    public abstract static class BindingViewHolder<T, DB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final DB binding;

        public BindingViewHolder(View view) {
            super(view);
            ViewDataBinding viewBinding = DataBindingUtil.bind(view);
            Objects.requireNonNull(viewBinding);
            binding = (DB) viewBinding;
        }

        public final DB getBinding() {
            return binding;
        }

        public abstract void bind(T item);
    }
}
