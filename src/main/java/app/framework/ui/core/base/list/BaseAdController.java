package app.framework.ui.core.base.list;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAdController<T, B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    public BaseAdController(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final B getBinding() {
        return binding;
    }

    public abstract void bind(T data, int position);
}
