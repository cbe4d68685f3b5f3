package app.ui.base.binding;

import O0OO00.o00O0oo0.O0OO00_2;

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

        public BindingViewHolder(View itemView) {
            super(itemView);
            Intrinsics.O0OO00(itemView, ByteStringDecoder.decode(new byte[]{}, 87));
            ViewDataBinding bind = O0OO00_2.oO0O0ooO(itemView);
            Intrinsics.oO0OOooO(bind);
            Intrinsics.oO0oOOo0(bind, StringDecoder.decode(new byte[]{}, 106));
            this.itemBinding = (DB) bind;
        }

        public final DB getBinding() {
            return this.itemBinding;
        }

        public abstract void bind(T item);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, T item) {
        Intrinsics.O0OO00(holder, ByteStringDecoder.decode(new byte[]{}, 42));
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        bindingViewHolder.bind(item);
        bindingViewHolder.getBinding().oo0O0();
    }
}
