/*
 * Builds a tip-style list item view. inflateView inflates TipLayoutBinding and stores it, and the
 * getters expose its image, container, title and description views to the base item view. Unlike
 * BannerViewHolder, it does not override a subtitle getter.
 */
package app.web.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.pipe.ext.web.feature.databinding.TipLayoutBinding;
import app.ui.container.model.ItemModel;
import app.ui.item.view.AbstractItemView;

/**
 * 布局样式：提示
 */
public final class TipViewHolder extends AbstractItemView {

    /**
     * Set by inflateView; the getters dereference it and would throw NullPointerException if
     * called before inflation.
     */
    public TipLayoutBinding binding;

    public TipViewHolder() {
    }

    @Override
    public View inflateView(Context context, ViewGroup parent, ItemModel item) {
        // Passing false keeps the root detached so the caller can add it itself.
        TipLayoutBinding inflate = TipLayoutBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                );

        binding = inflate;

        View root = binding.getRoot();
        return root;
    }

    @Override
    public ImageView getImageView() {
        return binding.imageView;
    }

    @Override
    public ViewGroup getContainerView() {
        return binding.container;
    }

    @Override
    public TextView getTitleView() {
        return binding.titleText;
    }

    @Override
    public TextView getDescriptionView() {
        return binding.descriptionText;
    }

}
