/*
 * Inflates a card-style item layout and exposes its container, image, title and description views
 * through the AbstractItemView overrides. The binding produced by inflateView is kept in one
 * public field that all four getters read. A getter called before inflation, or after the field is
 * set to null, goes through Preconditions.throwUninitialized instead of returning.
 */
package app.ui.holder2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.binding.CardItemBinding;

import app.ui.container.model.ItemModel;

import app.ui.item.view.AbstractItemView;

import app.strings.codec.ByteStringDecoder;
import app.strings.codec.KeyedStringDecoder;

import runtime.checks.Preconditions;

public final class CardViewHolder extends AbstractItemView {

    // Set by inflateView; the accessors fail until then.
    public CardItemBinding binding;

    @Override
    public View inflateView(Context context, ViewGroup parent, ItemModel item) {
        Preconditions.requireNonNullValue(context, KeyedStringDecoder.decode(new byte[]{}, 124));
        Preconditions.requireNonNullValue(parent, ByteStringDecoder.decode(new byte[]{}, 181));
        Preconditions.requireNonNullValue(item, KeyedStringDecoder.decode(new byte[]{}, 56));
        CardItemBinding inflated = CardItemBinding.inflate(LayoutInflater.from(context), parent, false);
        Preconditions.requireNonNullView(inflated, ByteStringDecoder.decode(new byte[]{}, 63));
        this.binding = inflated;
        // The local copy, not the field, is tested, so another write to binding between these
        // lines cannot change which root is returned.
        if (inflated != null) {
            View root = inflated.getRoot();
            Preconditions.requireNonNullView(root, ByteStringDecoder.decode(new byte[]{}, 36));
            return root;
        }
        Preconditions.throwUninitialized(KeyedStringDecoder.decode(new byte[]{}, 13));
        throw null;
    }

    @Override
    public ViewGroup getContainerView() {
        // Each getter copies the field into a local, so the null test and the field read use the
        // same binding object.
        CardItemBinding current = this.binding;
        if (current != null) {
            return current.container;
        }
        // The throw null after this call makes the method end abruptly on every path without a
        // binding, with a NullPointerException if throwUninitialized returns.
        Preconditions.throwUninitialized(KeyedStringDecoder.decode(new byte[]{}, 142));
        throw null;
    }

    @Override
    public ImageView getImageView() {
        CardItemBinding current = this.binding;
        if (current != null) {
            return current.image;
        }
        Preconditions.throwUninitialized(ByteStringDecoder.decode(new byte[]{}, 34));
        throw null;
    }

    @Override
    public TextView getTitleView() {
        CardItemBinding current = this.binding;
        if (current != null) {
            return current.title;
        }
        Preconditions.throwUninitialized(ByteStringDecoder.decode(new byte[]{}, 232));
        throw null;
    }

    @Override
    public TextView getDescriptionView() {
        CardItemBinding current = this.binding;
        if (current != null) {
            return current.description;
        }
        Preconditions.throwUninitialized(ByteStringDecoder.decode(new byte[]{}, 191));
        throw null;
    }
}
