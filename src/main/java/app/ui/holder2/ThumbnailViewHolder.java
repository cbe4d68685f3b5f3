/*
 * Inflates a thumbnail item layout and offers its container, image, title and description views to
 * the AbstractItemView base type. inflateView checks its arguments through Preconditions, builds
 * the binding, stores it in the public field and returns its root; the four getters later read
 * that field. Any getter called while the field is null ends in Preconditions.throwUninitialized
 * rather than returning null.
 */
package app.ui.holder2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.binding.ThumbnailItemBinding;

import app.ui.container.model.ItemModel;

import app.ui.item.view.AbstractItemView;

import app.strings.codec.ByteStringDecoder;
import app.strings.codec.KeyedStringDecoder;

import runtime.checks.Preconditions;

public final class ThumbnailViewHolder extends AbstractItemView {

    // Set by inflateView; the accessors fail until then.
    public ThumbnailItemBinding binding;

    @Override
    public View inflateView(Context context, ViewGroup parent, ItemModel item) {
        Preconditions.requireNonNullValue(context, ByteStringDecoder.decode(new byte[]{}, 51));
        Preconditions.requireNonNullValue(parent, KeyedStringDecoder.decode(new byte[]{}, 105));
        Preconditions.requireNonNullValue(item, ByteStringDecoder.decode(new byte[]{}, 99));
        ThumbnailItemBinding inflated = ThumbnailItemBinding.inflate(LayoutInflater.from(context), parent, false);
        Preconditions.requireNonNullView(inflated, ByteStringDecoder.decode(new byte[]{}, 26));
        // Set before the root is fetched. A second inflateView call overwrites it, so views from
        // the earlier inflation are no longer reachable through the getters.
        this.binding = inflated;
        if (inflated != null) {
            View root = inflated.getRoot();
            Preconditions.requireNonNullView(root, ByteStringDecoder.decode(new byte[]{}, 223));
            return root;
        }
        Preconditions.throwUninitialized(KeyedStringDecoder.decode(new byte[]{}, 196));
        throw null;
    }

    @Override
    public ViewGroup getContainerView() {
        ThumbnailItemBinding current = this.binding;
        if (current != null) {
            return current.container;
        }
        Preconditions.throwUninitialized(ByteStringDecoder.decode(new byte[]{}, 35));
        throw null;
    }

    @Override
    public ImageView getImageView() {
        ThumbnailItemBinding current = this.binding;
        if (current != null) {
            return current.image;
        }
        Preconditions.throwUninitialized(ByteStringDecoder.decode(new byte[]{}, 142));
        throw null;
    }

    @Override
    public TextView getTitleView() {
        ThumbnailItemBinding current = this.binding;
        if (current != null) {
            return current.title;
        }
        Preconditions.throwUninitialized(ByteStringDecoder.decode(new byte[]{}, 142));
        throw null;
    }

    @Override
    public TextView getDescriptionView() {
        ThumbnailItemBinding current = this.binding;
        // Returns the description child of the current binding; like the other getters, it never
        // falls back to a default view.
        if (current != null) {
            return current.description;
        }
        Preconditions.throwUninitialized(KeyedStringDecoder.decode(new byte[]{}, 142));
        throw null;
    }
}
