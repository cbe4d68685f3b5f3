/*
 * Inflates a grid-style item layout and hands its image, icon, title and click-area views to the
 * AbstractItemView base type. inflateView stores the binding in the shared field. Each getter
 * reads that field and returns one child of it, or goes through Preconditions.throwUninitialized
 * while the field is still null, so inflateView must be called before any getter.
 */
package app.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.binding.GridItemBinding;

import app.ui.container.model.ItemModel;

import app.ui.item.view.AbstractItemView;

import app.strings.codec.ByteStringDecoder;
import app.strings.codec.KeyedStringDecoder;

import runtime.checks.Preconditions;

public final class BannerViewHolder extends AbstractItemView {

    // Set by inflateView; the accessors fail until then.
    public GridItemBinding binding;

    @Override
    public View inflateView(Context context, ViewGroup parent, ItemModel item) {
        Preconditions.requireNonNullValue(context, KeyedStringDecoder.decode(new byte[]{}, 166));
        Preconditions.requireNonNullValue(parent, KeyedStringDecoder.decode(new byte[]{}, 19));
        Preconditions.requireNonNullValue(item, ByteStringDecoder.decode(new byte[]{}, 73));
        // Passing parent with false follows the LayoutInflater convention of taking layout
        // parameters from the parent without attaching the root to it.
        GridItemBinding inflated = GridItemBinding.inflate(LayoutInflater.from(context), parent, false);
        Preconditions.requireNonNullView(inflated, KeyedStringDecoder.decode(new byte[]{}, 183));
        // The binding is stored before the root check, so the getters already see this binding
        // even if that check throws.
        this.binding = inflated;
        if (inflated != null) {
            View root = inflated.getRoot();
            Preconditions.requireNonNullView(root, KeyedStringDecoder.decode(new byte[]{}, 222));
            return root;
        }
        // Reached only when inflation yields null; if throwUninitialized returns normally, throw
        // null still ends the method with a NullPointerException.
        Preconditions.throwUninitialized(KeyedStringDecoder.decode(new byte[]{}, 213));
        throw null;
    }

    @Override
    public ImageView getImageView() {
        GridItemBinding current = this.binding;
        if (current != null) {
            return current.image;
        }
        Preconditions.throwUninitialized(ByteStringDecoder.decode(new byte[]{}, 219));
        throw null;
    }

    @Override
    public ImageView getIconView() {
        GridItemBinding current = this.binding;
        if (current != null) {
            return current.icon;
        }
        Preconditions.throwUninitialized(ByteStringDecoder.decode(new byte[]{}, 53));
        throw null;
    }

    @Override
    public TextView getTitleView() {
        GridItemBinding current = this.binding;
        if (current != null) {
            return current.title;
        }
        Preconditions.throwUninitialized(KeyedStringDecoder.decode(new byte[]{}, 172));
        throw null;
    }

    @Override
    public View getClickableView() {
        GridItemBinding current = this.binding;
        if (current != null) {
            return current.clickArea;
        }
        Preconditions.throwUninitialized(ByteStringDecoder.decode(new byte[]{}, 106));
        throw null;
    }
}
