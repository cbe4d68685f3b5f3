/*
 * Builds an image card from its generated layout binding and hands its title, description,
 * container and image views to the base item view. Every getter returns null until inflateView has
 * run, and each later inflation replaces the stored binding.
 */
package app.ui.cards.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.container.model.ItemModel;
import app.ui.item.view.AbstractItemView;

import app.ui.cards.feed.databinding.ImageCardBinding;

public final class ImageCardDelegate extends AbstractItemView {
    /**
     * Assigned only in inflateView; stays null before the first inflation.
     */
    public ImageCardBinding binding;
    @Override
    public TextView getDescriptionView() {
        return binding == null ? null : binding.descriptionView;
    }
    @Override
    public TextView getTitleView() {
        return binding == null ? null : binding.titleView;

    }

    @Override
    public ViewGroup getContainerView() {
        return binding == null ? null : binding.container;

    }

    @Override
    public ImageView getImageView() {
        return binding == null ? null : binding.imageView;

    }

    @NonNull
    @Override
    public View inflateView(@NonNull Context context, @NonNull ViewGroup parent, @NonNull ItemModel model) {
        // Passing false uses parent only for layout parameters, so the caller must attach the
        // returned root itself.
        ImageCardBinding inflate = ImageCardBinding.inflate(LayoutInflater.from(context), parent, false);
        this.binding = inflate;
        View root = inflate.getRoot();
        return root;
    }
}
