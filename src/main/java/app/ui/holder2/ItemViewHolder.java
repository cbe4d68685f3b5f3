/*
 * Builds an item view from ItemBinding and exposes its title, image, subtitle, description and
 * container views through the AbstractItemView getters. inflateView must run first, because
 * binding is null until then and every getter would throw. Clicks on the action view go to
 * whatever clickListener holds at the moment of the click.
 */
package app.ui.holder2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.binding.ItemBinding;
import app.ui.container.model.ItemModel;
import app.ui.item.view.AbstractItemView;

public final class ItemViewHolder extends AbstractItemView {
    /**
     * Replaced on each inflateView call, so the getters always refer to the most recently inflated
     * layout.
     */
    public ItemBinding binding;
    public View.OnClickListener clickListener;

    public ItemViewHolder(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public TextView getTitleView() {
        return this.binding.title;
    }

    @Override
    public ImageView getImageView() {
        return this.binding.image;
    }

    @Override
    public TextView getSubtitleView() {
        return this.binding.subtitle;
    }

    @Override
    public TextView getDescriptionView() {
        return this.binding.description;
    }

    @Override
    public ViewGroup getContainerView() {
        return this.binding.container;
    }

    @Override
    public View inflateView(Context context, ViewGroup parent, ItemModel itemModel) {
        ItemBinding itemBinding = ItemBinding.inflate(LayoutInflater.from(context), parent, false);
        this.binding = itemBinding;

        // Forwards clicks to the current click listener, if any.
        itemBinding.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Looked up at click time, so a listener assigned after inflation still receives
                // clicks, and a null listener means the click is ignored.
                View.OnClickListener listener = ItemViewHolder.this.getClickListener();
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        });

        View root = itemBinding.getRoot();
        return root;
    }
}
