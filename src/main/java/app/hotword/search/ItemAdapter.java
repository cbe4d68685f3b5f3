/*
 * Shows each UrlItem as one list row through data binding and reports a tapped row's item to the
 * Callback2 given to the constructor. onCreateViewHolder inflates an ItemBinding and wraps it in
 * an ItemViewHolder, and onBindViewHolder passes the item to that holder's bind. The holder makes
 * itself the row root's click listener, and onClick reads the item back from the binding before
 * calling onItemClick.
 */
package app.hotword.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drakeet.multitype.ItemViewBinder;
import app.base.ui.widget.common.adapter.BaseAdController;
import app.hotword.common.listener.Callback2;
import app.hotword.ui.search.databinding.ItemBinding;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapter extends ItemViewBinder<UrlItem, ItemAdapter.ItemViewHolder> {
    public final Callback2<UrlItem> listener;

    public final Callback2<UrlItem> getListener() {
        return this.listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkParameterIsNotNull(inflater, StringDecoder2.decode(new byte[]{}, 220));
        Intrinsics.checkParameterIsNotNull(container, StringDecoder2.decode(new byte[]{}, 19));
        // Passing false for attachToRoot lets the list attach the row view itself, as RecyclerView
        // requires.
        ItemBinding binding = ItemBinding.inflate(inflater, container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, StringDecoder2.decode(new byte[]{}, 119));
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, UrlItem content) {
        Intrinsics.checkParameterIsNotNull(holder, StringDecoder.decode(new byte[]{}, 2));
        Intrinsics.checkParameterIsNotNull(content, StringDecoder2.decode(new byte[]{}, 128));
        // The adapter position goes to bind, though bind here only uses the item.
        holder.bind(content, holder.getAdapterPosition());
    }

    public ItemAdapter(Callback2<UrlItem> listener) {
        Intrinsics.checkParameterIsNotNull(listener, StringDecoder.decode(new byte[]{}, 98));
        this.listener = listener;
    }

    public final class ItemViewHolder extends BaseAdController<UrlItem, ItemBinding> implements View.OnClickListener {
        @Override
        public void bind(UrlItem data, int position) {
            // executePendingBindings runs after setItem so the row shows the new item at once
            // instead of on the next frame, which matters when rows are recycled.
            Intrinsics.checkParameterIsNotNull(data, StringDecoder2.decode(new byte[]{}, 170));
            ((ItemBinding) this.getBinding()).setItem(data);
            ((ItemBinding) this.getBinding()).getRoot().setOnClickListener(this);
            ((ItemBinding) this.getBinding()).executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // The item is read from the binding, so a click always reports the most recently bound
            // item; before any bind it is null and the click is ignored.
            UrlItem item = ((ItemBinding) this.getBinding()).getItem();
            if (item != null) {
                ItemAdapter.this.getListener().onItemClick(item);
            }
        }

        public ItemViewHolder(ItemBinding binding) {
            super(binding);
            Intrinsics.checkParameterIsNotNull(binding, StringDecoder.decode(new byte[]{}, 106));
        }
    }
}
