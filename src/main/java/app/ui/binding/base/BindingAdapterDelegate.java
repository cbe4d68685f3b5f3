package app.ui.binding.base;

import O0OO00.o00O0oo0.O0OO00_2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.adapter.delegate.AdapterDelegate;

public abstract class BindingAdapterDelegate<T> extends AdapterDelegate<T, RecyclerView.ViewHolder> {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, T item) {
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        bindingHolder.bind(item);
        bindingHolder.getBinding().oo0O0();
    }

    public abstract static class BindingViewHolder<T, DB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final DB binding;

        public BindingViewHolder(View view) {
            super(view);
            ViewDataBinding viewBinding = O0OO00_2.oO0O0ooO(view);
            Objects.requireNonNull(viewBinding);
            binding = (DB) viewBinding;
        }

        public final DB getBinding() {
            return binding;
        }

        public abstract void bind(T item);
    }
}
