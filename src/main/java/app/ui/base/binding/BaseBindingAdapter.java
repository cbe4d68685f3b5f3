/*
 * Lets RecyclerView rows hold a data binding built from the row view, so each bind pass sets
 * values on that binding and then applies them at once.
 */
package app.ui.base.binding;

import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.ui.base2.ClickableAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * BaseBindingAdapter
 *
 * 快速绑定基础 Adapter
 */
public abstract class BaseBindingAdapter<T> extends ClickableAdapter<T, RecyclerView.ViewHolder> {

    public abstract static class BindingViewHolder<T, DB extends ViewDataBinding> extends RecyclerView.ViewHolder {

        public final DB itemBinding;

        /**
         * DataBindingUtil.bind returns null when the view was not inflated from a data-binding
         * layout, and the not-null check then throws, so item views must come from such layouts.
         */
        public BindingViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, ByteStringDecoder.decode(new byte[]{}, 87));
            ViewDataBinding bind = DataBindingUtil.bind(itemView);
            Intrinsics.checkNotNull(bind);
            Intrinsics.checkNotNullExpressionValue(bind, StringDecoder.decode(new byte[]{}, 106));
            this.itemBinding = (DB) bind;
        }

        public final DB getBinding() {
            return this.itemBinding;
        }

        public abstract void bind(T item);
    }

    /**
     * Every holder is cast to BindingViewHolder, so any other holder type throws
     * ClassCastException. executePendingBindings applies the new values right away, not on the
     * next frame, so a recycled row does not briefly show the previous item.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, T item) {
        Intrinsics.checkNotNullParameter(holder, ByteStringDecoder.decode(new byte[]{}, 42));
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        bindingViewHolder.bind(item);
        bindingViewHolder.getBinding().executePendingBindings();
    }
}
