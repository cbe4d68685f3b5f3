/*
 * Turns an ItemModel slot into a list-row layout and serves that row's icon, title, subtitle and
 * description views to the AbstractItemView contract. State lives in the single binding field.
 * inflateView replaces it on each call, and every getter resolves its view from whatever binding
 * is current at call time, failing through Preconditions.throwUninitialized if there is none.
 */
package app.ui.holder2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.binding.ListItemBinding;

import app.ui.container.model.ItemModel;

import app.ui.item.view.AbstractItemView;

import app.strings.codec.ByteStringDecoder;
import app.strings.codec.KeyedStringDecoder;

import runtime.checks.Preconditions;

public final class ListItemViewHolder extends AbstractItemView {

    // Set by inflateView; the accessors fail until then.
    public ListItemBinding binding;

    @Override
    public View inflateView(Context context, ViewGroup parent, ItemModel item) {
        Preconditions.requireNonNullValue(context, ByteStringDecoder.decode(new byte[]{}, 242));
        Preconditions.requireNonNullValue(parent, ByteStringDecoder.decode(new byte[]{}, 24));
        Preconditions.requireNonNullValue(item, KeyedStringDecoder.decode(new byte[]{}, 167));
        // LayoutInflater.from(context) picks the inflater for the caller's context; with false as
        // the last argument, the row is not added to parent here.
        ListItemBinding inflated = ListItemBinding.inflate(LayoutInflater.from(context), parent, false);
        Preconditions.requireNonNullView(inflated, KeyedStringDecoder.decode(new byte[]{}, 56));
        this.binding = inflated;
        if (inflated != null) {
            View root = inflated.getRoot();
            // The root is what inflateView returns, so the row view and the views the getters
            // return all come from the same inflated binding.
            Preconditions.requireNonNullView(root, KeyedStringDecoder.decode(new byte[]{}, 11));
            return root;
        }
        Preconditions.throwUninitialized(ByteStringDecoder.decode(new byte[]{}, 84));
        throw null;
    }

    @Override
    public ImageView getIconView() {
        ListItemBinding current = this.binding;
        if (current != null) {
            return current.icon;
        }
        Preconditions.throwUninitialized(ByteStringDecoder.decode(new byte[]{}, 35));
        throw null;
    }

    @Override
    public TextView getTitleView() {
        ListItemBinding current = this.binding;
        if (current != null) {
            return current.title;
        }
        Preconditions.throwUninitialized(KeyedStringDecoder.decode(new byte[]{}, 238));
        throw null;
    }

    /**
     * Like the other getters, this returns a child of the current binding, so calling inflateView
     * again switches it to the new row's subtitle.
     */
    @Override
    public TextView getSubtitleView() {
        ListItemBinding current = this.binding;
        if (current != null) {
            return current.subtitle;
        }
        Preconditions.throwUninitialized(ByteStringDecoder.decode(new byte[]{}, 10));
        throw null;
    }

    @Override
    public TextView getDescriptionView() {
        ListItemBinding current = this.binding;
        if (current != null) {
            return current.description;
        }
        Preconditions.throwUninitialized(ByteStringDecoder.decode(new byte[]{}, 19));
        throw null;
    }
}
